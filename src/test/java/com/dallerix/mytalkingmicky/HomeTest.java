package com.dallerix.mytalkingmicky;

import android.Manifest;
import android.app.Activity;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen of the activity generation, Sample (jobs J4-J11). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Phone.soundsDecode();
    }

    private static Sample open() {
        return Robolectric.buildActivity(Sample.class).setup().get();
    }

    private static int shown(Activity a, int viewId) {
        return shadowOf(((ImageView) a.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void drawsTheSavedOutfitAndRoom() {
        Phone.prefs().edit().putString("shirtNo", "9").putString("shortNo", "0").putString("hairNo", "8")
                .putString("shoesNo", "1").putString("specsNo", "4").putString("floorNo", "4")
                .putString("decorationNo", "3").putString("wallNo", "8").commit();
        Sample home = open();

        assertEquals("shirt", R.drawable.shirt10, shown(home, R.id.shirt));
        assertEquals("shorts", R.drawable.short1, shown(home, R.id.shorts));
        assertEquals("hair", R.drawable.hair8, shown(home, R.id.hair));
        assertEquals("shoes", R.drawable.leg2, shown(home, R.id.shoes));
        assertEquals("specs", R.drawable.specs5, shown(home, R.id.specs));
        assertEquals("floor", R.drawable.floor5, shown(home, R.id.floor));
        assertEquals("decoration", R.drawable.decoration4, shown(home, R.id.decoration));
        assertEquals("wall", R.drawable.wall9,
                shadowOf(home.findViewById(R.id.mylayout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void firstVisitOpensInstructionsOnceAndFinishes() {
        Phone.prefs().edit().putString("ManualLoggedIn", "false").commit();
        Sample home = open();

        assertEquals(Instructions.class.getName(), Phone.nextStartedClass());
        assertEquals("true", Phone.prefs().getString("ManualLoggedIn", null));
        assertTrue(home.isFinishing());

        Sample again = open();
        assertNull(Phone.nextStartedClass());
        assertFalse(again.isFinishing());
    }

    @Test
    public void recordToggleAsksForTheMicrophoneFirst() {
        Sample home = open();
        View record = home.findViewById(R.id.record);

        record.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[1]);

        record.performClick(); // toggled off again: still no recording, no playback
        assertEquals(R.drawable.hand1, shown(home, R.id.hands));
        assertEquals(R.drawable.mouth6, shown(home, R.id.mouth));
    }

    @Test
    public void recordToggleRecordsThenPlaysTheTakeFaster() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Sample home = open();
        View record = home.findViewById(R.id.record);

        record.performClick();
        assertNull(shadowOf(home).getLastRequestedPermission());
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field(home, "recorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(recorder.getOutputPath(), recorder.getOutputPath().endsWith("/recordsample.3gp"));
        assertEquals(R.drawable.hand1, shown(home, R.id.hands));

        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(R.drawable.hand2, shown(home, R.id.hands));
        assertEquals(R.drawable.mouth3, shown(home, R.id.mouth));
        ShadowSoundPool pool = shadowOf(home.sp);
        pool.notifyPathLoaded("sdcard/recordsample.3gp", true);
        assertEquals(1, pool.getPathPlaybacks("sdcard/recordsample.3gp").size());
        assertEquals(1.5f, pool.getPathPlaybacks("sdcard/recordsample.3gp").get(0).rate, 0f);
    }

    @Test
    public void shirtTapsCycleTheSongsAndTheFirstJumps() throws Exception {
        Sample home = open();
        View shirt = home.findViewById(R.id.shirt);
        String[] clips = {"koi.mp3", "abcd.mp3", "baba.mp3", "twinkle.mp3"};

        for (int tap = 0; tap < clips.length; tap++) {
            shirt.performClick();
            if (tap == 0) {
                assertNotNull("jump", shirt.getAnimation());
            }
            assertEquals(clips[tap], Phone.asset(clips[tap]), shadowOf(home.mp).getDataSource());
            assertEquals(clips[tap], (tap + 1) % 4, Phone.prefs().getInt("actioncount", -1));
        }
    }

    @Test
    public void menuButtonsOpenTheirMenus() {
        Sample home = open();
        Object[][] table = {
                {R.id.dressup, Dressworld.class},
                {R.id.learningsbutton, Learninggames.class},
                {R.id.bg_button, Homedesign.class},
        };
        for (Object[] row : table) {
            Phone.clearStarted();
            home.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getSimpleName(), ((Class<?>) row[1]).getName(), Phone.nextStartedClass());
        }
    }

    @Test
    public void backOpensExitUnlessGuarded() {
        Sample home = open();
        Phone.back(home);
        assertEquals(Exit.class.getName(), Phone.nextStartedClass());

        Phone.prefs("MyPref").edit().putString("key_name", "true").commit();
        Phone.back(home);
        assertNull(Phone.nextStartedClass());
        assertFalse(home.isFinishing());
    }
}
