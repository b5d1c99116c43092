package com.dallerix.mytalkingmicky.fragments;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallerix.mytalkingmicky.Dashboard;
import com.dallerix.mytalkingmicky.Instructions;
import com.dallerix.mytalkingmicky.Phone;
import com.dallerix.mytalkingmicky.R;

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

/** The home screen of the fragment generation, MickyHome inside Dashboard (jobs J4-J10). */
@RunWith(RobolectricTestRunner.class)
public class MickyHomeTest {

    @Before
    public void setUp() {
        Phone.soundsDecode();
    }

    private static Dashboard open() {
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    private static MickyHome home(Dashboard dashboard) {
        return (MickyHome) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static int shown(Dashboard d, int viewId) {
        return shadowOf(((ImageView) d.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void drawsTheSavedOutfitAndRoom() {
        Phone.prefs().edit().putString("shirtNo", "9").putString("shortNo", "0").putString("hairNo", "8")
                .putString("shoesNo", "1").putString("specsNo", "4").putString("floorNo", "4")
                .putString("decorationNo", "3").putString("wallNo", "8").commit();
        Dashboard d = open();

        assertEquals("shirt", R.drawable.shirt10, shown(d, R.id.shirt));
        assertEquals("shorts", R.drawable.short1, shown(d, R.id.shorts));
        assertEquals("hair", R.drawable.hair8, shown(d, R.id.hair));
        assertEquals("shoes", R.drawable.leg2, shown(d, R.id.shoes));
        assertEquals("specs", R.drawable.specs5, shown(d, R.id.specs));
        assertEquals("floor", R.drawable.floor5, shown(d, R.id.floor));
        assertEquals("decoration", R.drawable.decoration4, shown(d, R.id.decoration));
        assertEquals("wall", R.drawable.wall9,
                shadowOf(d.findViewById(R.id.mylayout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void firstVisitOpensInstructionsOnceAndFinishesTheHost() {
        Phone.prefs().edit().putString("ManualLoggedIn", "false").commit();
        Dashboard d = open();

        assertEquals(Instructions.class.getName(), Phone.nextStartedClass());
        assertEquals("true", Phone.prefs().getString("ManualLoggedIn", null));
        assertTrue(d.isFinishing());

        Dashboard again = open();
        assertNull(Phone.nextStartedClass());
        assertFalse(again.isFinishing());
    }

    @Test
    public void recordToggleAsksForTheMicrophoneFirst() {
        Dashboard d = open();
        View record = d.findViewById(R.id.record);

        record.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(d).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[1]);

        record.performClick(); // toggled off again: still no recording, no playback
        assertEquals(R.drawable.hand1, shown(d, R.id.hands));
        assertEquals(R.drawable.mouth6, shown(d, R.id.mouth));
    }

    @Test
    public void recordToggleRecordsThenPlaysTheTakeFaster() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Dashboard d = open();
        MickyHome home = home(d);
        View record = d.findViewById(R.id.record);

        record.performClick();
        assertNull(shadowOf(d).getLastRequestedPermission());
        Field field = MickyHome.class.getDeclaredField("recorder");
        field.setAccessible(true);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field.get(home));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(recorder.getOutputPath(), recorder.getOutputPath().endsWith("/recordsample.3gp"));
        assertEquals(R.drawable.hand1, shown(d, R.id.hands));

        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(R.drawable.hand2, shown(d, R.id.hands));
        assertEquals(R.drawable.mouth3, shown(d, R.id.mouth));
        ShadowSoundPool pool = shadowOf(home.sp);
        pool.notifyPathLoaded("sdcard/recordsample.3gp", true);
        assertEquals(1, pool.getPathPlaybacks("sdcard/recordsample.3gp").size());
        assertEquals(1.5f, pool.getPathPlaybacks("sdcard/recordsample.3gp").get(0).rate, 0f);
    }

    @Test
    public void shirtTapsCycleTheSongsAndTheFirstJumps() throws Exception {
        Dashboard d = open();
        MickyHome home = home(d);
        View shirt = d.findViewById(R.id.shirt);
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
    public void menuButtonsOpenTheirMenuFragments() {
        Object[][] table = {
                {R.id.dressup, Dressworld.class, "dressworld"},
                {R.id.learningsbutton, Learninggames.class, "learninggames"},
                {R.id.bg_button, Homedesigns.class, "homedesigns"},
        };
        for (Object[] row : table) {
            String menu = ((Class<?>) row[1]).getSimpleName();
            Dashboard d = open();
            d.findViewById((Integer) row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            FragmentManager fm = d.getSupportFragmentManager();
            Fragment shown = fm.findFragmentById(R.id.fragment_container);
            assertTrue(menu, ((Class<?>) row[1]).isInstance(shown));
            assertEquals(menu, 1, fm.getBackStackEntryCount());
            assertEquals(menu, row[2], fm.getBackStackEntryAt(0).getName());
        }
    }
}
