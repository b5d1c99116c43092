/*
 * Robolectric tests for the coin screens: Getcoin's online and offline offers and its Back
 * handling, Rateus, Coinout, Creditcoin and Exit. setUp stores a balance of 100 and the string
 * offer flags. Each test then clicks views and checks the preferences, view visibility, the latest
 * toast, or the next intent recorded through the Phone helpers.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoinScreensTest {

    @Before
    public void setUp() {
        // The offer flags are the strings "true" and "false". Animals is the only offer marked as
        // taken, and the online test expects both the animalsounds and dogsounds buttons hidden
        // because of it.
        Phone.prefs().edit().putInt("mymoney", 100)
                .putString("likeusLoggedIn", "false").putString("rateusLoggedIn", "false")
                .putString("animalsLoggedIn", "true").putString("kidsgamesLoggedIn", "false")
                .putString("kidstoysLoggedIn", "false").commit();
    }

    @Test
    public void getcoinOnlineOfferPaysOnceAndOpensTheStore() {
        // The online state is set before Getcoin is built, so every offer click in this test sees
        // a connection.
        Phone.online(true);
        Activity getcoin = Robolectric.buildActivity(Getcoin.class).setup().get();
        assertEquals(View.INVISIBLE, getcoin.findViewById(R.id.animalsounds).getVisibility());
        assertEquals(View.INVISIBLE, getcoin.findViewById(R.id.dogsounds).getVisibility());

        View rateus = getcoin.findViewById(R.id.rateus);
        assertEquals(View.VISIBLE, rateus.getVisibility());
        rateus.performClick();
        assertEquals("true", Phone.prefs().getString("rateusLoggedIn", null));
        // Rate us credits 200, so the 100 from setUp becomes 300.
        assertEquals(300, Phone.prefs().getInt("mymoney", 0));
        Intent store = Phone.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dallerix.mytalkingmicky", store.getDataString());
        // Once the offer is taken its button is hidden, so the same offer cannot pay twice in one
        // visit.
        assertEquals(View.INVISIBLE, rateus.getVisibility());

        // A second offer in the same visit adds to the 300 the first one stored.
        getcoin.findViewById(R.id.likepage).performClick();
        // The like page credits 250 more: 300 + 250 = 550.
        assertEquals(550, Phone.prefs().getInt("mymoney", 0));
        assertEquals("https://www.facebook.com/pages/SampleStudio/100000000000001", Phone.nextStarted().getDataString());
        assertEquals(View.INVISIBLE, getcoin.findViewById(R.id.likepage).getVisibility());
    }

    @Test
    public void getcoinOfflineStoresNothing() {
        Phone.online(false);
        Activity getcoin = Robolectric.buildActivity(Getcoin.class).setup().get();
        getcoin.findViewById(R.id.kidsgames).performClick();
        // Offline, the click only shows a toast. The flag stays "false", the balance stays 100 and
        // no intent is started.
        assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
        assertEquals("false", Phone.prefs().getString("kidsgamesLoggedIn", null));
        assertEquals(100, Phone.prefs().getInt("mymoney", 0));
        assertNull(Phone.nextStarted());
    }

    @Test
    public void getcoinBackOpensDashboard() {
        Activity getcoin = Robolectric.buildActivity(Getcoin.class).setup().get();
        // The test expects Back on Getcoin to start Dashboard.
        Phone.back(getcoin);
        assertEquals(Dashboard.class.getName(), Phone.nextStartedClass());
    }

    @Test
    public void rateusRatesOrDeclines() {
        Activity rateus = Robolectric.buildActivity(Rateus.class).setup().get();
        ((RatingBar) rateus.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals("https://play.google.com/store/apps/details?id=com.dallerix.mytalkingmicky", Phone.nextStarted().getDataString());
        assertTrue(Phone.prefs("MyPrefsFile").getBoolean("myratingss", false));
        rateus.findViewById(R.id.rateus).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dallerix.mytalkingmicky", Phone.nextStarted().getDataString());
        // The rate-us button opens the store again but leaves the screen open.
        assertFalse(rateus.isFinishing());

        rateus.findViewById(R.id.notnow).performClick();
        // The read uses true as its default, so this assertion passes only if notnow wrote false
        // over the true stored by the rating.
        assertFalse(Phone.prefs("MyPrefsFile").getBoolean("myratingss", true));
        assertTrue(rateus.isFinishing());
    }

    @Test
    public void coinoutShowsTheBalanceAndLeadsToGetcoin() {
        Activity coinout = Robolectric.buildActivity(Coinout.class).setup().get();
        assertEquals("100", ((TextView) coinout.findViewById(R.id.coins)).getText().toString());
        coinout.findViewById(R.id.getcoins).performClick();
        assertEquals(Getcoin.class.getName(), Phone.nextStartedClass());
        // Moving on to Getcoin leaves the balance at 100.
        assertEquals(100, Phone.prefs().getInt("mymoney", 0));
    }

    @Test
    public void creditcoinShowsTheCreditWithoutAddingIt() {
        Intent intent = new Intent().putExtra("credit", 75);
        Activity creditcoin = Robolectric.buildActivity(Creditcoin.class, intent).setup().get();
        assertEquals("+75", ((TextView) creditcoin.findViewById(R.id.credit)).getText().toString());
        assertEquals("100", ((TextView) creditcoin.findViewById(R.id.coins)).getText().toString());
        // The credit of 75 is displayed as "+75", but the stored balance stays 100, because
        // callers store the total themselves.
        assertEquals(100, Phone.prefs().getInt("mymoney", 0));
        creditcoin.findViewById(R.id.ok).performClick();
        assertTrue(creditcoin.isFinishing());
    }

    @Test
    public void exitLeavesStaysOrRates() {
        Activity exit = Robolectric.buildActivity(Exit.class).setup().get();
        exit.findViewById(R.id.rateus).performClick();
        assertEquals(Rateus.class.getName(), Phone.nextStartedClass());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());

        // A new Exit instance is built because the first one is already finishing after no.
        Activity leaving = Robolectric.buildActivity(Exit.class).setup().get();
        leaving.findViewById(R.id.yes).performClick();
        assertTrue(leaving.isFinishing());
    }
}
