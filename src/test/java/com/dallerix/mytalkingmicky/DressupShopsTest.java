/*
 * Runs the five clothes shops through the same checks twice: once as standalone activities, and
 * once as fragments reached through Dashboard and the Dressworld fragment. Each shop is one row in
 * SHOPS. Each test seeds the shop's prices and sets the balance and the stored choice in the
 * default preferences. It then moves through items with tap, which also idles the main looper so
 * fragment transactions complete, and reads the shown picture back through shown. A purchase is
 * checked through the balance, the item's price key set to 0 and the stored choice string. It is
 * then checked through either a started Sample intent or MickyHome showing the item.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dallerix.mytalkingmicky.fragments.Hairs;
import com.dallerix.mytalkingmicky.fragments.MickyHome;
import com.dallerix.mytalkingmicky.fragments.Shirt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dress-up (jobs.md 0.3 and 3) in both generations: the five clothes shops as activities and as
 * fragments, and the Dressworld fragment that opens them inside Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class DressupShopsTest {

    /**
     * priceKey indexes this array with the item number, so a shop row can list at most ten items.
     * Item 0 maps to "one".
     */
    private static final String[] ORDINALS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};

    /** One clothes shop, the same data in both generations (jobs.md 3, per-shop tables). */
    private static final class Shop {
        final String name;
        /**
         * The same shop exists in two forms: as an activity started directly, and as a fragment
         * hosted in Dashboard's container.
         */
        final Class<? extends Activity> activity;
        final Class<? extends Fragment> fragment;
        /**
         * hubButton is the Dressworld button that opens the shop. picture and label are the
         * ImageView and TextView the shop fills for the current item. Shirts and Shorts share
         * shirtnames as their label, and the other three use names.
         */
        final int hubButton, picture, label;
        /**
         * key is the default-preferences string holding the chosen item index as text, for example
         * "3". pricePrefix begins each item's price key.
         */
        final String key, pricePrefix;
        /**
         * drawables, names and prices run in parallel. Index i gives item i's resource entry name,
         * label text and price.
         */
        final String[] drawables, names;
        final int[] prices;
        /**
         * tryAt is the second item the Try Now tests make free, alongside item 0. buyAt is the
         * item the buy tests purchase; its price is the balance they need.
         */
        final int tryAt, buyAt;
        /** The fragment sends a purchase at buyAt to the Sample activity instead of MickyHome. */
        final boolean boughtToSample;

        Shop(String name, Class<? extends Activity> activity, Class<? extends Fragment> fragment, int hubButton,
             int picture, int label, String key, String pricePrefix, String[] drawables, String[] names,
             int[] prices, int tryAt, int buyAt, boolean boughtToSample) {
            this.name = name;
            this.activity = activity;
            this.fragment = fragment;
            this.hubButton = hubButton;
            this.picture = picture;
            this.label = label;
            this.key = key;
            this.pricePrefix = pricePrefix;
            this.drawables = drawables;
            this.names = names;
            this.prices = prices;
            this.tryAt = tryAt;
            this.buyAt = buyAt;
            this.boughtToSample = boughtToSample;
        }

        /**
         * Example: Shirts item 2 gives "shirt" + "three" + "price" = "shirtthreeprice".
         */
        String priceKey(int i) {
            return pricePrefix + ORDINALS[i] + "price";
        }

        /**
         * drawables sets the item count, so names and prices need at least as many entries as
         * drawables.
         */
        int last() {
            return drawables.length - 1;
        }
    }

    /**
     * Every shop prices item 0 at 0, which the tests expect to show as Try Now. The drawable names
     * are listed in the order the shops are expected to show them, as with Shoes' "leg", "leg2",
     * "leg1".
     */
    private static final Shop[] SHOPS = {
            new Shop("Shirts", Shirts.class, Shirt.class, R.id.shirtbutton, R.id.shirt, R.id.shirtnames, "shirtNo", "shirt",
                    new String[]{"shirt1", "shirt2", "shirt3", "shirt4", "shirt5", "shirt6", "shirt7", "shirt8", "shirt9", "shirt10"},
                    new String[]{"Golden Orange", "Parrot Greener", "Blacky Coat", "Pink Panthar", "YoYo Micky", "Card Player",
                            "Blue Wool", "Greener", "Voileter", "Mickys"},
                    new int[]{0, 25, 75, 150, 250, 300, 350, 400, 450, 500}, 9, 3, false),
            new Shop("Shorts", Shorts.class, com.dallerix.mytalkingmicky.fragments.Shorts.class, R.id.shortsbutton, R.id.shorts,
                    R.id.shirtnames, "shortNo", "short",
                    new String[]{"short1", "shorts2", "shorts3", "shorts4", "shorts5", "shorts6", "shorts7"},
                    new String[]{"Green Boy", "Orange spoter", "Blood Red", "Greeny Boy", "Blues Skies", "Asher Boy", "Navy Green"},
                    new int[]{0, 25, 75, 150, 250, 350, 450}, 6, 1, true),
            new Shop("Hair", Hair.class, Hairs.class, R.id.hairbutton, R.id.hair, R.id.names, "hairNo", "hair",
                    new String[]{"hair", "hair1", "hair2", "hair3", "hair4", "hair5", "hair6", "hair7", "hair8"},
                    new String[]{"Hair 1", "Hair 2", "Hair 3", "Hair 4", "Hair 5", "Hair 6", "Hair 7", "Hair 8", "Hair 9"},
                    new int[]{0, 20, 30, 50, 75, 100, 150, 200, 250}, 8, 8, false),
            new Shop("Shoes", Shoes.class, com.dallerix.mytalkingmicky.fragments.Shoes.class, R.id.shoebutton, R.id.shoes,
                    R.id.names, "shoesNo", "shoes",
                    new String[]{"leg", "leg2", "leg1", "leg3", "leg4", "leg5"},
                    new String[]{"Shoes 1", "Shoes 2", "Shoes 3", "Shoes 4", "Shoes 5", "Shoes 6"},
                    new int[]{0, 25, 50, 75, 100, 150}, 2, 5, false),
            new Shop("Specs", Specs.class, com.dallerix.mytalkingmicky.fragments.Specs.class, R.id.specsbutton, R.id.specs,
                    R.id.names, "specsNo", "specs",
                    new String[]{"specs1", "specs2", "specs3", "specs4", "specs5"},
                    new String[]{"Specs 1", "Specs 2", "Specs 3", "Specs 4", "Specs 5"},
                    new int[]{0, 25, 50, 75, 100}, 4, 4, false),
    };

    @Before
    public void setUp() {
        Phone.soundsDecode();
    }

    // ----- Activity generation -----

    @Test
    public void activityShopsBrowseEveryItemToTheLastAndBack() {
        // Prices are seeded before each shop opens, because the opening check already expects item
        // 0's price.
        for (Shop s : SHOPS) {
            seedPrices(s);
            walk(Robolectric.buildActivity(s.activity).setup().get(), s, "activity " + s.name);
        }
    }

    @Test
    public void activityShopsTryNowStoresTheChoiceAndOpensSampleShowingIt() {
        for (Shop s : SHOPS) {
            // Two items are tried: item 0, shown at opening, and tryAt, which is reached with the
            // arrows.
            for (int i : new int[]{0, s.tryAt}) {
                String at = "activity " + s.name + " item " + i;
                seedPrices(s);
                // A price of 0 turns buy into Try Now. The balance of 7 must come back unchanged.
                // The choice starts at "1", and none of the tested items is 1, so a choice left
                // unwritten would fail the check.
                Phone.prefs().edit().putInt(s.priceKey(i), 0).putInt("mymoney", 7).putString(s.key, "1").commit();
                Activity shop = Robolectric.buildActivity(s.activity).setup().get();
                goTo(shop, s, i);
                // Clears the intents recorded while opening and browsing, so nextStarted returns
                // the one the buy tap causes.
                Phone.clearStarted();

                tap(shop.findViewById(R.id.buy));
                assertEquals(at, String.valueOf(i), Phone.prefs().getString(s.key, null));
                assertEquals(at, 7, Phone.prefs().getInt("mymoney", -1));
                assertSampleShows(at, Phone.nextStarted(), s, i);
            }
        }
    }

    @Test
    public void activityShopsBuyWithJustEnoughCoinsAndSendToCoinoutWhenOneShort() {
        for (Shop s : SHOPS) {
            String at = "activity " + s.name;
            // Example: Shirts buys item 3 at 150, so the shop first opens with a balance of 149.
            int price = s.prices[s.buyAt];

            seedPrices(s);
            // The choice starts at "0", so assertNothingStored can confirm it did not move when
            // the purchase failed.
            Phone.prefs().edit().putInt("mymoney", price - 1).putString(s.key, "0").commit();
            ActivityController<? extends Activity> shop = Robolectric.buildActivity(s.activity).setup();
            goTo(shop.get(), s, s.buyAt);
            Phone.clearStarted();
            tap(shop.get().findViewById(R.id.buy));
            assertEquals(at, Coinout.class.getName(), Phone.nextStartedClass());
            // Being one coin short must open Coinout and leave the balance, the price and the
            // choice exactly as they were.
            assertNothingStored(at, s, price - 1);

            // The shop is paused and resumed with exactly the price as the balance, so a
            // successful purchase ends at 0, for example 150 − 150.
            returnWithCoins(at, shop, price);
            tap(shop.get().findViewById(R.id.buy));
            assertBought(at, s);
            assertSampleShows(at, Phone.nextStarted(), s, s.buyAt);
        }
    }

    // ----- Fragment generation (inside Dashboard) -----

    @Test
    public void dressworldFragmentShowsBalanceAndOutfitAndOpensTheFiveShops() {
        // Each row holds the stored shirtNo, shortNo and hairNo strings, then the drawables
        // expected for them. For example, shirt 9 maps to "shirt10", short 0 to "short1" and hair
        // 3 to "hair3" in the SHOPS tables.
        String[][] outfits = {{"9", "0", "3", "shirt10", "short1", "hair3"}, {"4", "6", "8", "shirt5", "shorts7", "hair8"}};
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener keeps every MediaPlayer's shadow as it is created, so the test can later
        // check how each player ended.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String[] o : outfits) {
            String at = "Dressworld with shirtNo " + o[0] + ", shortNo " + o[1] + ", hairNo " + o[2];
            Phone.prefs().edit().putInt("mymoney", 321).putString("shirtNo", o[0]).putString("shortNo", o[1])
                    .putString("hairNo", o[2]).commit();
            AppCompatActivity d = Robolectric.buildActivity(Dashboard.class).setup().get();
            // Players created before dressup is tapped are dropped, so only the ones the
            // Dressworld fragment makes are checked.
            players.clear();
            tap(d.findViewById(R.id.dressup));
            assertEquals(at, "321", ((Button) d.findViewById(R.id.coins)).getText().toString());
            assertEquals(at, o[3], shown(d.findViewById(R.id.shirt)));
            assertEquals(at, o[4], shown(d.findViewById(R.id.shorts)));
            assertEquals(at, o[5], shown(d.findViewById(R.id.hair)));
            assertTrue(at + " plays its sound", players.size() > 0);

            for (Shop s : SHOPS) {
                tap(d.findViewById(s.hubButton));
                assertTrue(at + ": button of " + s.name, s.fragment.isInstance(current(d)));
                for (ShadowMediaPlayer p : players) {
                    // END is the state a player reaches after release(). Every player the fragment
                    // created must be released when a shop fragment replaces it.
                    assertEquals(at + ": leaving for " + s.name + " releases the players", ShadowMediaPlayer.State.END, p.getState());
                }
                d.onBackPressed();
                // Idling lets the back-stack pop complete before the current fragment is checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(at + ": Back from " + s.name, current(d) instanceof com.dallerix.mytalkingmicky.fragments.Dressworld);
            }
        }
    }

    @Test
    public void fragmentShopsBrowseEveryItemToTheLastAndBack() {
        for (Shop s : SHOPS) {
            seedPrices(s);
            walk(openFragmentShop(s).get(), s, "fragment " + s.name);
        }
    }

    @Test
    public void fragmentShopsTryNowStoresTheChoiceAndShowItAtHome() {
        for (Shop s : SHOPS) {
            for (int i : new int[]{0, s.tryAt}) {
                String at = "fragment " + s.name + " item " + i;
                seedPrices(s);
                Phone.prefs().edit().putInt(s.priceKey(i), 0).putInt("mymoney", 7).putString(s.key, "1").commit();
                AppCompatActivity d = openFragmentShop(s).get();
                goTo(d, s, i);

                tap(d.findViewById(R.id.buy));
                assertEquals(at, String.valueOf(i), Phone.prefs().getString(s.key, null));
                assertEquals(at, 7, Phone.prefs().getInt("mymoney", -1));
                // Unlike the activity shop, which starts Sample, Try Now in the fragment returns
                // to MickyHome and starts no activity.
                assertMickyHomeShows(at, d, s, i);
            }
        }
    }

    @Test
    public void fragmentShopsBuyWithJustEnoughCoinsAndSendToCoinoutWhenOneShort() {
        for (Shop s : SHOPS) {
            String at = "fragment " + s.name;
            int price = s.prices[s.buyAt];

            seedPrices(s);
            Phone.prefs().edit().putInt("mymoney", price - 1).putString(s.key, "0").commit();
            // The controller is kept so returnWithCoins can pause and resume the Dashboard that
            // hosts the shop fragment.
            ActivityController<Dashboard> dash = openFragmentShop(s);
            AppCompatActivity d = dash.get();
            goTo(d, s, s.buyAt);
            tap(d.findViewById(R.id.buy));
            assertEquals(at, Coinout.class.getName(), Phone.nextStartedClass());
            // After Coinout starts, the shop fragment must still be the current fragment in
            // Dashboard's container.
            assertTrue(at + " stays in the shop", s.fragment.isInstance(current(d)));
            assertNothingStored(at, s, price - 1);

            returnWithCoins(at, dash, price);
            tap(d.findViewById(R.id.buy));
            assertBought(at, s);
            // Shorts is the only row with boughtToSample set. Every other shop sends a purchase
            // back to MickyHome.
            if (s.boughtToSample) {
                assertSampleShows(at, Phone.nextStarted(), s, s.buyAt);
            } else {
                assertMickyHomeShows(at, d, s, s.buyAt);
            }
        }
    }

    // ----- helpers -----

    /** Splash's seeded prices for this shop (jobs.md 0.2); the balance is set by each test. */
    private static void seedPrices(Shop s) {
        SharedPreferences.Editor e = Phone.prefs().edit();
        // Writes a price for every index up to last(), all through one editor with a single
        // commit.
        for (int i = 0; i <= s.last(); i++) {
            e.putInt(s.priceKey(i), s.prices[i]);
        }
        e.commit();
    }

    /** Dashboard → MickyHome's dressup → the Dressworld fragment's button for this shop. */
    private static ActivityController<Dashboard> openFragmentShop(Shop s) {
        ActivityController<Dashboard> dash = Robolectric.buildActivity(Dashboard.class).setup();
        AppCompatActivity d = dash.get();
        // Each tap goes through tap, so the dressup and hub buttons must be visible and enabled.
        // The idle lets each fragment transaction finish before the next lookup.
        tap(d.findViewById(R.id.dressup));
        tap(d.findViewById(s.hubButton));
        assertTrue(s.name + " opened", s.fragment.isInstance(current(d)));
        // Clears anything started while navigating, so later nextStarted calls see only the shop's
        // own intents.
        Phone.clearStarted();
        return dash;
    }

    /** The user leaves the shop for the coin screen, gets coins there and comes back to the same shop. */
    private static void returnWithCoins(String at, ActivityController<? extends Activity> shop, int balance) {
        // Pausing and then resuming around the balance change stands for a trip to Coinout. The
        // shop must read the balance again on resume for the coins check to pass.
        shop.pause();
        Phone.prefs().edit().putInt("mymoney", balance).commit();
        shop.resume();
        // Runs any work posted during resume before the coins button is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(at + " coins shown on return", String.valueOf(balance),
                ((Button) shop.get().findViewById(R.id.coins)).getText().toString());
        Phone.clearStarted();
    }

    /** Checks the item shown at opening, walks right to the last item and left back to the first. */
    private static void walk(Activity screen, Shop s, String at) {
        assertShows(screen, s, 0, at + " at open:");
        // Each tap on right must show the next item, through to last().
        for (int i = 1; i <= s.last(); i++) {
            tap(screen.findViewById(R.id.right));
            assertShows(screen, s, i, at);
        }
        // Starts at last() - 1, because the right walk ended on the last item.
        for (int i = s.last() - 1; i >= 0; i--) {
            tap(screen.findViewById(R.id.left));
            assertShows(screen, s, i, at);
        }
    }

    private static void assertShows(Activity screen, Shop s, int i, String at) {
        String item = at + " item " + i;
        assertEquals(item + " picture", s.drawables[i], shown(screen.findViewById(s.picture)));
        assertEquals(item + " name", s.names[i], ((TextView) screen.findViewById(s.label)).getText().toString());
        // A price of 0 shows "Try Now", and any other price shows as its number, for example 150
        // as "150".
        assertEquals(item + " price", s.prices[i] == 0 ? "Try Now" : String.valueOf(s.prices[i]),
                ((Button) screen.findViewById(R.id.buy)).getText().toString());
        // The left arrow is disabled only at item 0 and the right arrow only at the last item.
        // Because tap refuses disabled views, a wrong enabled state also fails the walk.
        assertEquals(item + " left enabled", i > 0, screen.findViewById(R.id.left).isEnabled());
        assertEquals(item + " right enabled", i < s.last(), screen.findViewById(R.id.right).isEnabled());
    }

    /** Arrows right to item i; item 0 is the one shown at opening. */
    private static void goTo(Activity screen, Shop s, int i) {
        // There is no bounds check. An i past last() fails inside tap when it reaches the disabled
        // right arrow.
        for (int n = 0; n < i; n++) {
            tap(screen.findViewById(R.id.right));
        }
    }

    private static void assertNothingStored(String at, Shop s, int balance) {
        assertEquals(at + " balance kept", balance, Phone.prefs().getInt("mymoney", -1));
        // A failed purchase must not zero the item's price key.
        assertEquals(at + " price kept", s.prices[s.buyAt], Phone.prefs().getInt(s.priceKey(s.buyAt), -1));
        assertEquals(at + " choice kept", "0", Phone.prefs().getString(s.key, null));
    }

    private static void assertBought(String at, Shop s) {
        assertEquals(at + " balance", 0, Phone.prefs().getInt("mymoney", -1));
        // Buying sets the item's stored price to 0, and the balance falls to 0 because it started
        // at exactly the price.
        assertEquals(at + " owned", 0, Phone.prefs().getInt(s.priceKey(s.buyAt), -1));
        assertEquals(at + " choice", String.valueOf(s.buyAt), Phone.prefs().getString(s.key, null));
    }

    /** The Sample activity started, opened with that intent, shows item i. */
    private static void assertSampleShows(String at, Intent started, Shop s, int i) {
        // A null intent yields null here, so a missing start fails this assertion with its message
        // instead of throwing a NullPointerException.
        assertEquals(at + " opens Sample", Sample.class.getName(), started == null ? null : started.getComponent().getClassName());
        // Sample is built with the very intent the shop started, so the extras it carries are what
        // it displays.
        Activity sample = Robolectric.buildActivity(Sample.class, started).setup().get();
        assertEquals(at + " Sample shows the choice", s.drawables[i], shown(sample.findViewById(s.picture)));
        Phone.clearStarted();
    }

    private static void assertMickyHomeShows(String at, AppCompatActivity d, Shop s, int i) {
        assertTrue(at + " back home", current(d) instanceof MickyHome);
        assertEquals(at + " home shows the choice", s.drawables[i], shown(d.findViewById(s.picture)));
        // nextStartedClass being null means the fragment started no activity.
        assertNull(at + " no activity", Phone.nextStartedClass());
    }

    private static Fragment current(AppCompatActivity d) {
        return d.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A user's tap: fails on a hidden or disabled view, then lets fragment transactions run. */
    private static void tap(View v) {
        shadowOf(v).checkedPerformClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(View v) {
        Drawable d = ((ImageView) v).getDrawable();
        // No drawable, or one not created from a resource (id 0 or less), gives null. A comparison
        // with an expected name then fails.
        int id = d == null ? 0 : shadowOf(d).getCreatedFromResId();
        // getResourceEntryName returns the bare entry name without package or type, for example
        // "shirt10".
        return id <= 0 ? null : v.getResources().getResourceEntryName(id);
    }
}
