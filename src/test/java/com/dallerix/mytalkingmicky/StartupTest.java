/*
 * Checks the start-up chain of screens. Splash2 starts Splash on the first launch and Instructions
 * on later ones, keyed by "hasLogged" in "MyPrefsFile". Splash starts Intro and resets some
 * default preferences, Intro starts Dashboard only the first time, and Instructions starts
 * Dashboard. Phone.nextStartedClass reads the next started intent, and Phone.startedWithin polls
 * long enough to catch screens that background threads start after their 3-second delay.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        Phone.soundsDecode();
    }

    @Test
    public void firstLaunchGoesToSplashAndLaterOnesToInstructions() throws Exception {
        // The first build stores "hasLogged" as true and starts Splash, so the second build must
        // start Instructions instead.
        Activity splash2 = Robolectric.buildActivity(Splash2.class).setup().get();
        assertEquals(Splash.class.getName(), Phone.nextStartedClass());
        assertTrue(Phone.prefs("MyPrefsFile").getBoolean("hasLogged", false));
        assertTrue(splash2.isFinishing());

        Robolectric.buildActivity(Splash2.class).setup();
        assertEquals(Instructions.class.getName(), Phone.nextStartedClass());
        // Polling for 4 s outlasts the 3-second delay, so a second, delayed start from either
        // launch would be caught here.
        assertNull("each launch opens one screen", Phone.startedWithin(4000));
    }

    @Test
    public void splashOpensIntroThenSeedsAndOpensNothingOverIt() throws Exception {
        // The preset values show that Splash overwrites the choice and a shirt price but keeps the
        // balance of 40.
        Phone.prefs().edit().putInt("mymoney", 40).putString("shirtNo", "4").putInt("shirtfourprice", 0).commit();

        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(Intro.class.getName(), Phone.nextStartedClass());
        assertTrue(Phone.prefs("MyPrefsFile").getBoolean("hasLoggedIn", false));

        // The 5-second wait proves Intro is not covered by another screen. It also gives the
        // delayed start-up work time to finish before the preference checks below.
        assertNull("Intro stays on top", Phone.startedWithin(5000));
        assertEquals("0", Phone.prefs().getString("shirtNo", null));
        assertEquals(150, Phone.prefs().getInt("shirtfourprice", -1));
        assertEquals(500, Phone.prefs().getInt("shirttenprice", -1));
        assertEquals("false", Phone.prefs().getString("ManualLoggedIn", null));
        assertEquals("false", Phone.prefs().getString("likeusLoggedIn", null));
        assertEquals(40, Phone.prefs().getInt("mymoney", 0));
    }

    @Test
    public void introWelcomesOnceLeadingToDashboardThenClosesAtOnce() {
        Activity intro = Robolectric.buildActivity(Intro.class).setup().get();
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.start).performClick();
        assertEquals(Dashboard.class.getName(), Phone.nextStartedClass());
        assertTrue(intro.isFinishing());
        assertFalse(new PrefManager(intro).isFirstTimeLaunch());

        // Once the start button has cleared the first-launch flag, a new Intro is expected to
        // finish right after setup.
        assertTrue(Robolectric.buildActivity(Intro.class).setup().get().isFinishing());
    }

    @Test
    public void instructionsOpenDashboard() {
        Activity instructions = Robolectric.buildActivity(Instructions.class).setup().get();
        instructions.findViewById(R.id.play).performClick();
        assertEquals(Dashboard.class.getName(), Phone.nextStartedClass());
        assertTrue(instructions.isFinishing());
    }
}
