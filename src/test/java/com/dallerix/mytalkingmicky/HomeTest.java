/*
 * Robolectric tests of the home screen, run against both the Sample activity and Dashboard, whose
 * home screen is the fragment in fragment_container. Each test loops over HOSTS, builds a fresh
 * host with open(), and reads private fields such as recorder, sp and mp by reflection from
 * whichever object screen() returns. Preferences written before a host opens decide the outfit and
 * room drawn and whether Instructions opens first. PhoneRecorder replaces Robolectric's recorder
 * shadow in two tests so that prepare, start and stop can fail the way the test expects a phone's
 * recorder to.
 */
package com.dallerix.mytalkingmicky;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen in both generations (jobs J4-J11): the Sample activity, and MickyHome inside
 * Dashboard. Each job runs on both hosts; messages name the host.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Sample runs first, then Dashboard; failure messages name the host by its simple class name.
     */
    private static final List<Class<? extends Activity>> HOSTS = Arrays.asList(Sample.class, Dashboard.class);

    @Before
    public void setUp() {
        Phone.soundsDecode();
    }

    private static Activity open(Class<? extends Activity> host) {
        return Robolectric.buildActivity(host).setup().get();
    }

    /** What holds the home screen's fields: Sample itself, or the MickyHome fragment. */
    private static Object screen(Activity host) {
        return host instanceof Dashboard
                ? ((Dashboard) host).getSupportFragmentManager().findFragmentById(R.id.fragment_container) : host;
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, not inherited ones, and
     * throws NoSuchFieldException when the name is absent.
     */
    private static Object field(Activity host, String name) throws Exception {
        Field f = screen(host).getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(screen(host));
    }

    private static int shown(Activity a, int viewId) {
        // Compares the resource id the ImageView's drawable was created from, not the drawable
        // object.
        return shadowOf(((ImageView) a.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void drawsTheSavedOutfitAndRoom() {
        // The stored numbers are strings; most drawables are one past the stored number (shirtNo
        // "9" shows shirt10, floorNo "4" shows floor5), while hairNo "8" shows hair8.
        Phone.prefs().edit().putString("shirtNo", "9").putString("shortNo", "0").putString("hairNo", "8")
                .putString("shoesNo", "1").putString("specsNo", "4").putString("floorNo", "4")
                .putString("decorationNo", "3").putString("wallNo", "8").putString("frameNo", "1").commit();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (Class<? extends Activity> host : HOSTS) {
            // Emptied per host, so the count below covers only the players that host created.
            players.clear();
            Activity home = open(host);
            String where = host.getSimpleName() + " ";
            // Exactly one player is expected to be started once the home screen is open.
            assertEquals(where + "sounds playing", 1, players.stream().filter(p -> p.getState() == ShadowMediaPlayer.State.STARTED).count());
            assertEquals(where + "shirt", R.drawable.shirt10, shown(home, R.id.shirt));
            assertEquals(where + "shorts", R.drawable.short1, shown(home, R.id.shorts));
            assertEquals(where + "hair", R.drawable.hair8, shown(home, R.id.hair));
            assertEquals(where + "shoes", R.drawable.leg2, shown(home, R.id.shoes));
            assertEquals(where + "specs", R.drawable.specs5, shown(home, R.id.specs));
            assertEquals(where + "floor", R.drawable.floor5, shown(home, R.id.floor));
            assertEquals(where + "decoration", R.drawable.decoration4, shown(home, R.id.decoration));
            assertEquals(where + "frame", R.drawable.frame2, shown(home, R.id.frame));
            // The wall is the background of mylayout rather than an ImageView drawable.
            assertEquals(where + "wall", R.drawable.wall9,
                    shadowOf(home.findViewById(R.id.mylayout).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void firstVisitOpensInstructionsOnceAndFinishesTheHost() {
        for (Class<? extends Activity> host : HOSTS) {
            // "false" marks a first visit; opening the host is expected to set it to "true".
            Phone.prefs().edit().putString("ManualLoggedIn", "false").commit();
            Activity home = open(host);
            assertEquals(host.getSimpleName(), Instructions.class.getName(), Phone.nextStartedClass());
            assertEquals("true", Phone.prefs().getString("ManualLoggedIn", null));
            assertTrue(host.getSimpleName(), home.isFinishing());

            // Opened again within the same loop, with the preference now "true", so nothing opens
            // and the host stays.
            Activity again = open(host);
            assertNull(host.getSimpleName(), Phone.nextStartedClass());
            assertFalse(host.getSimpleName(), again.isFinishing());
        }
    }

    @Test
    public void recordToggleAsksForTheMicrophoneFirst() {
        for (Class<? extends Activity> host : HOSTS) {
            Activity home = open(host);
            View record = home.findViewById(R.id.record);

            // Without a grant, the click requests code 1 with RECORD_AUDIO first and
            // WRITE_EXTERNAL_STORAGE second.
            record.performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
            assertNotNull(host.getSimpleName(), asked);
            assertEquals(1, asked.requestCode);
            assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[1]);

            record.performClick(); // toggled off again: still no recording, no playback
            // After a second click with no grant, the hands and mouth show hand1 and mouth6, not
            // the hand2 and mouth3 seen after a real take.
            assertEquals(host.getSimpleName(), R.drawable.hand1, shown(home, R.id.hands));
            assertEquals(host.getSimpleName(), R.drawable.mouth6, shown(home, R.id.mouth));
        }
    }

    @Test
    public void recordToggleAsksAgainOnceDenied() {
        for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            // A rationale flag of true for both permissions models a user who has denied them
            // before; the click must still request them.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        for (Class<? extends Activity> host : HOSTS) {
            Activity home = open(host);
            home.findViewById(R.id.record).performClick();
            assertNotNull(host.getSimpleName(), shadowOf(home).getLastRequestedPermission());
        }
    }

    /** The phone's recorder: no file without the storage permission, no start unprepared, no stop with nothing recorded. */
    @Implements(MediaRecorder.class)
    public static class PhoneRecorder extends ShadowMediaRecorder {
        /**
         * Uptime in milliseconds when start ran, compared in stop.
         */
        private long started;

        @Implementation
        protected void prepare() {
            // Without the storage permission, prepare fails with an IOException, as opening the
            // output file would fail on a device.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PhoneRecorder.<RuntimeException>raise(new IOException("open failed: EACCES (Permission denied)"));
            }
            super.prepare();
        }

        /** MediaRecorder.prepare declares IOException, which the shadow's signature cannot. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void raise(Throwable e) throws T {
            // The cast to T is unchecked and erased, so the checked exception is thrown unchanged;
            // T is inferred as RuntimeException at the call site.
            throw (T) e;
        }

        @Implementation
        protected void start() {
            // Only a prepared recorder may start.
            if (getState() != STATE_PREPARED) throw new IllegalStateException();
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void stop() {
            if (getState() != STATE_RECORDING) throw new IllegalStateException();
            // A stop with uptime unchanged since start counts as nothing recorded and throws.
            if (SystemClock.uptimeMillis() == started) throw new RuntimeException("stop failed.");
            super.stop();
        }
    }

    @Test
    @Config(shadows = PhoneRecorder.class)
    public void recordToggleSurvivesARecorderThatFails() throws Exception {
        ShadowApplication phone = shadowOf(RuntimeEnvironment.getApplication());
        for (Class<? extends Activity> host : HOSTS) {
            String where = host.getSimpleName();
            phone.grantPermissions(Manifest.permission.RECORD_AUDIO);
            // Microphone granted but storage denied, so the first take fails in prepare.
            phone.denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity home = open(host);
            ToggleButton record = home.findViewById(R.id.record);
            record.performClick(); // no storage: the take cannot start
            // After a failed take the host holds no recorder.
            assertNull(where, field(home, "recorder"));
            record.performClick(); // tapped again: nothing to stop

            // With storage granted, the next click starts a take for real.
            phone.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            record.performClick();
            ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field(home, "recorder"));
            // Stopped within the same millisecond, so this shadow's stop throws; the host must
            // still release and drop the recorder.
            record.performClick(); // switched off at once: nothing was recorded
            assertEquals(where, ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
            assertNull(where, field(home, "recorder"));
        }
    }

    @Test
    @Config(shadows = PhoneRecorder.class)
    public void soundmeterLetsGoOfTheRecorderWhenItFails() throws Exception {
        // Soundmeter is exercised directly, without any host activity.
        Field field = Soundmeter.class.getDeclaredField("mRecorder");
        field.setAccessible(true);
        Soundmeter meter = new Soundmeter();
        // Storage has not been granted yet in this test, so PhoneRecorder's prepare fails.
        meter.start(); // no storage: prepare fails
        assertNull(field.get(meter));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        meter.start();
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field.get(meter));
        meter.stop(); // stopped at once: nothing was recorded
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertNull(field.get(meter));
    }

    @Test
    public void recordToggleRecordsThenPlaysTheTakeFaster() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (Class<? extends Activity> host : HOSTS) {
            String where = host.getSimpleName();
            Activity home = open(host);
            View record = home.findViewById(R.id.record);

            record.performClick();
            assertNull(where, shadowOf(home).getLastRequestedPermission());
            ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field(home, "recorder"));
            assertEquals(where, ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
            // The take is written to a file named recordsample.3gp.
            assertTrue(recorder.getOutputPath(), recorder.getOutputPath().endsWith("/recordsample.3gp"));
            assertEquals(where, R.drawable.hand1, shown(home, R.id.hands));

            record.performClick();
            assertEquals(where, ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
            assertEquals(where, R.drawable.hand2, shown(home, R.id.hands));
            assertEquals(where, R.drawable.mouth3, shown(home, R.id.mouth));
            ShadowSoundPool pool = shadowOf((SoundPool) field(home, "sp"));
            // Reporting the path as loaded triggers the playback; the host loads the take under
            // the relative path "sdcard/recordsample.3gp".
            pool.notifyPathLoaded("sdcard/recordsample.3gp", true);
            assertEquals(where, 1, pool.getPathPlaybacks("sdcard/recordsample.3gp").size());
            // Exactly one playback at rate 1.5, matched with zero tolerance.
            assertEquals(where, 1.5f, pool.getPathPlaybacks("sdcard/recordsample.3gp").get(0).rate, 0f);
        }
    }

    @Test
    public void shirtTapsCycleTheSongsAndTheFirstJumps() throws Exception {
        // Clips in tap order; after tap t, actioncount is (t + 1) % 4, so the fourth tap wraps it
        // to 0.
        String[] clips = {"koi.mp3", "abcd.mp3", "baba.mp3", "twinkle.mp3"};
        for (Class<? extends Activity> host : HOSTS) {
            Activity home = open(host);
            View shirt = home.findViewById(R.id.shirt);
            for (int tap = 0; tap < clips.length; tap++) {
                String where = host.getSimpleName() + " " + clips[tap];
                shirt.performClick();
                if (tap == 0) {
                    // Only the first tap is checked for the jump animation.
                    assertNotNull(where + " jump", shirt.getAnimation());
                }
                // mp holds the player for the clip of the current tap.
                assertEquals(where, Phone.asset(clips[tap]), shadowOf((MediaPlayer) field(home, "mp")).getDataSource());
                assertEquals(where, (tap + 1) % 4, Phone.prefs().getInt("actioncount", -1));
            }
        }
    }

    @Test
    public void sampleMenuButtonsOpenTheMenuActivities() {
        Activity home = open(Sample.class);
        // Each row pairs a menu button id with the activity class expected to start.
        Object[][] table = {
                {R.id.dressup, Dressworld.class},
                {R.id.learningsbutton, Learninggames.class},
                {R.id.bg_button, Homedesign.class},
        };
        for (Object[] row : table) {
            // Cleared before each click so nextStartedClass reports only that click.
            Phone.clearStarted();
            home.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getSimpleName(), ((Class<?>) row[1]).getName(), Phone.nextStartedClass());
        }
    }

    @Test
    public void mickyHomeMenuButtonsOpenTheMenuFragments() {
        // Each row pairs a menu button id with the fragment class expected and its back stack
        // name.
        Object[][] table = {
                {R.id.dressup, com.dallerix.mytalkingmicky.fragments.Dressworld.class, "dressworld"},
                {R.id.learningsbutton, com.dallerix.mytalkingmicky.fragments.Learninggames.class, "learninggames"},
                {R.id.bg_button, com.dallerix.mytalkingmicky.fragments.Homedesigns.class, "homedesigns"},
        };
        for (Object[] row : table) {
            String menu = ((Class<?>) row[1]).getSimpleName();
            // A fresh Dashboard per row keeps the back stack at exactly one entry.
            Dashboard d = (Dashboard) open(Dashboard.class);
            d.findViewById((Integer) row[0]).performClick();
            // Runs the fragment transaction the click committed.
            shadowOf(Looper.getMainLooper()).idle();

            FragmentManager fm = d.getSupportFragmentManager();
            Fragment shown = fm.findFragmentById(R.id.fragment_container);
            assertTrue(menu, ((Class<?>) row[1]).isInstance(shown));
            assertEquals(menu, 1, fm.getBackStackEntryCount());
            assertEquals(menu, row[2], fm.getBackStackEntryAt(0).getName());
        }
    }

    @Test
    public void sampleBackOpensExitUnlessGuarded() {
        Activity home = open(Sample.class);
        Phone.back(home);
        assertEquals(Exit.class.getName(), Phone.nextStartedClass());

        // With key_name "true" in MyPref, Back starts nothing and leaves Sample running.
        Phone.prefs("MyPref").edit().putString("key_name", "true").commit();
        Phone.back(home);
        assertNull(Phone.nextStartedClass());
        assertFalse(home.isFinishing());
    }
}
