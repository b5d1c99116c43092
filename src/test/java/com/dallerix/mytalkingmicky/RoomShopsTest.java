/*
 * Drives each of the four room shops in both forms, as a standalone activity and as a fragment
 * inside Dashboard, through browsing with the arrows, free "Try Now" choices and paid purchases. A
 * Shop record holds everything the checks compare against, and forEachStop runs a check at every
 * index the arrows can reach. Before each run, seed rewrites the default preferences with the
 * shop's price table and a balance. Results are read back from those preferences (price keys, the
 * stem+"No" choice, "mymoney") and from the started-activity queue. tap idles the main looper
 * after each click so posted work and fragment transactions finish before anything is asserted.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallerix.mytalkingmicky.fragments.Decorations;
import com.dallerix.mytalkingmicky.fragments.Floor;
import com.dallerix.mytalkingmicky.fragments.Homedesigns;
import com.dallerix.mytalkingmicky.fragments.MickyHome;
import com.dallerix.mytalkingmicky.fragments.Wallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room shops (wall, floor, decoration, frames) in both generations: the activities Wall, Floors,
 * Decoration and Frames, and the fragments Wallpaper, Floor, Decorations and Frames reached from
 * Dashboard through MickyHome's bg_button and the Homedesigns menu. Jobs J29-J41 and rules SR1-SR12.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShopsTest {

    /**
     * Index-to-word table used to build price keys, so a shop can have at most nine items; WALL
     * uses all nine.
     */
    private static final String[] WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};

    /** One room shop, as both generations show it (jobs.md section 4, prices from 0.2). */
    private static final class Shop {
        final String title;
        final Class<? extends Activity> activity;
        final Class<? extends Fragment> fragment;
        /**
         * Id of the shop's button on the home-design menu; the same id is tapped in the
         * Homedesigns fragment menu.
         */
        final int hubButton;
        /**
         * Expected fragment tag, and the expected name of the back-stack entry the shop's fragment
         * pushes.
         */
        final String tag;
        /**
         * Prefix for the item drawables (stem plus the item number from 1, e.g. "floor3"), the
         * price keys and the choice key.
         */
        final String stem;
        final String selKey;
        /**
         * Id of the view that shows the item, either as an ImageView image or, for the wall, as a
         * view background.
         */
        final int picture;
        final String[] names;
        /**
         * Price of each item as seeded; 0 means free or owned, and the buy button then reads "Try
         * Now".
         */
        final int[] prices;
        /**
         * When true, an arrow tap that lands on item 0 must show one toast holding item 0's stored
         * price.
         */
        final boolean toastOnFirst;
        /**
         * Activity expected to start when a buy is tried one coin short.
         */
        final Class<?> broke;

        Shop(String title, Class<? extends Activity> activity, Class<? extends Fragment> fragment, int hubButton,
             String tag, String stem, int picture, String[] names, int[] prices, boolean toastOnFirst, Class<?> broke) {
            this.title = title;
            this.activity = activity;
            this.fragment = fragment;
            this.hubButton = hubButton;
            this.tag = tag;
            this.stem = stem;
            this.selKey = stem + "No";
            this.picture = picture;
            this.names = names;
            this.prices = prices;
            this.toastOnFirst = toastOnFirst;
            this.broke = broke;
        }

        int last() {
            return prices.length - 1;
        }

        /**
         * Key for item i's stored price; for FLOOR, i = 2 gives "floorthreeprice".
         */
        String priceKey(int i) {
            return stem + WORDS[i] + "price";
        }

        /**
         * The decoration shop has its own coin icon, which the other shops do not.
         */
        boolean isDecoration() {
            return stem.equals("decoration");
        }
    }

    /**
     * The wall's picture view is a layout, so the item shows as its background; picture() handles
     * that case.
     */
    private static final Shop WALL = new Shop("Wall/Wallpaper", Wall.class, Wallpaper.class, R.id.wallpaint_button,
            "wallpaper", "wall", R.id.mylayout, numbered("Wallpaper ", 9),
            new int[]{0, 25, 75, 150, 250, 300, 350, 400, 450}, true, Coinout.class);
    private static final Shop FLOOR = new Shop("Floors/Floor", Floors.class, Floor.class, R.id.floorbutton,
            "floor", "floor", R.id.floor, numbered("Floors ", 5), new int[]{0, 25, 50, 100, 200}, true, Coinout.class);
    /**
     * Unlike the other three shops, decorations have names that are not numbered, show no toast on
     * item 0 and send a short buyer to Getcoin.
     */
    private static final Shop DECORATION = new Shop("Decoration/Decorations", Decoration.class, Decorations.class,
            R.id.decorations, "decorations", "decoration", R.id.decoration,
            new String[]{"RoboMan", "Fridge", "Splash Toy", "Greeny Teddy"}, new int[]{0, 25, 50, 75}, false, Getcoin.class);
    private static final Shop FRAMES = new Shop("Frames", Frames.class, com.dallerix.mytalkingmicky.fragments.Frames.class,
            R.id.frames, "frames", "frame", R.id.frame, numbered("Frames ", 2), new int[]{0, 50}, true, Coinout.class);
    private static final Shop[] SHOPS = {WALL, FLOOR, DECORATION, FRAMES};

    /**
     * Signature shared by tryNowAt and buyAt, so forEachStop can run either one at every stop.
     */
    private interface StopCheck {
        void run(Shop shop, int index, boolean viaLeft, boolean fragment);
    }

    @Before
    public void setUp() {
        // The shadow media player gives every sound a 500 ms duration, so screens that play audio
        // can load it.
        Phone.soundsDecode();
    }

    // ---- browse (J30, J33, J36, J39) ----

    @Test
    public void activityShopsBrowseWithTheArrows() {
        for (Shop shop : SHOPS) {
            browse(shop, false);
        }
    }

    @Test
    public void fragmentShopsBrowseWithTheArrows() {
        for (Shop shop : SHOPS) {
            browse(shop, true);
        }
    }

    // ---- Try Now (J31, J34, J37, J40): every case of both arrows, with every item owned ----

    @Test
    public void activityShopsTryNowStoresTheChoiceAndOpensSample() {
        forEachStop(this::tryNowAt, false);
    }

    @Test
    public void fragmentShopsTryNowStoresTheChoiceAndGoHome() {
        forEachStop(this::tryNowAt, true);
    }

    // ---- Buy (J32, J35, J38, J41): every priced case, equal balance buys, one short does not ----

    @Test
    public void activityShopsBuyAtTheExactBalanceAndRefuseOneCoinShort() {
        forEachStop(this::buyAt, false);
    }

    @Test
    public void fragmentShopsBuyAtTheExactBalanceAndRefuseOneCoinShort() {
        forEachStop(this::buyAt, true);
    }

    // ---- Homedesigns fragment menu (J29) ----

    @Test
    public void homedesignsMenuOpensItsFourShops() {
        FragmentActivity dash = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        tap(dash, R.id.bg_button);
        assertTrue(current(dash) instanceof Homedesigns);
        for (Shop shop : SHOPS) {
            tap(dash, shop.hubButton);
            FragmentManager fm = dash.getSupportFragmentManager();
            assertEquals(shop.title, shop.fragment, current(dash).getClass());
            assertEquals(shop.title, current(dash), fm.findFragmentByTag(shop.tag));
            // The top back-stack entry must carry the shop's tag, which is what lets Back pop
            // straight to the menu.
            assertEquals(shop.title, shop.tag, fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
            dash.onBackPressed();
            idle();
            assertTrue(shop.title + ": Back returns to the menu", current(dash) instanceof Homedesigns);
        }
    }

    // ---- the checks ----

    private void browse(Shop shop, boolean fragment) {
        // Balance 0 is enough here, because browsing never buys anything.
        seed(shop, 0);
        Activity screen = open(shop, fragment).get();
        String where = shop.title + (fragment ? " [F]" : " [A]");
        assertShows(shop, screen, 0, where + " at opening");
        // Walks right to the last item and then left back to 0. tapArrow fails on a disabled
        // arrow, so this also proves each step is reachable.
        for (int i = 1; i <= shop.last(); i++) {
            tapArrow(screen, R.id.right);
            assertShows(shop, screen, i, where + " right to " + i);
        }
        for (int i = shop.last() - 1; i >= 0; i--) {
            tapArrow(screen, R.id.left);
            assertShows(shop, screen, i, where + " left to " + i);
        }
    }

    private void assertShows(Shop shop, Activity screen, int i, String where) {
        // Pictures are compared by the resource id their drawable was created from; for WALL at i
        // = 3 that is "wall4".
        assertEquals(where + ": picture", drawable(shop.stem + (i + 1)), picture(shop, screen));
        assertEquals(where + ": name", shop.names[i], text(screen, R.id.names));
        // For example, WALL at index 3 must read "150", and any item priced 0 must read "Try Now".
        assertEquals(where + ": label", shop.prices[i] == 0 ? "Try Now" : String.valueOf(shop.prices[i]), text(screen, R.id.buy));
        assertEquals(where + ": left", i > 0, screen.findViewById(R.id.left).isEnabled());
        assertEquals(where + ": right", i < shop.last(), screen.findViewById(R.id.right).isEnabled());
        if (shop.isDecoration()) {
            assertEquals(where + ": coin icon", shop.prices[i] == 0 ? View.INVISIBLE : View.VISIBLE,
                    screen.findViewById(R.id.coin).getVisibility());
        }
    }

    private void tryNowAt(Shop shop, int i, boolean viaLeft, boolean fragment) {
        String where = stop(shop, i, viaLeft, fragment);
        // Balance 3 is a non-zero amount, so the check below proves Try Now spends nothing. Every
        // price is then set to 0, making every item owned.
        seed(shop, 3);
        SharedPreferences.Editor owned = Phone.prefs().edit();
        for (int k = 0; k <= shop.last(); k++) {
            owned.putInt(shop.priceKey(k), 0);
        }
        owned.commit();
        Activity screen = open(shop, fragment).get();
        goTo(screen, i, viaLeft);
        assertEquals(where, "Try Now", text(screen, R.id.buy));
        tap(screen, R.id.buy);
        // The choice is stored as the index in string form, e.g. "4".
        assertEquals(where + ": choice", String.valueOf(i), Phone.prefs().getString(shop.selKey, null));
        assertEquals(where + ": balance untouched", 3, Phone.prefs().getInt("mymoney", -1));
        // A Dashboard home is expected only for the fragment form of the non-decoration shops;
        // fragment Decorations, like every activity shop, must start Sample after Try Now.
        assertHomeShows(shop, i, screen, fragment && !shop.isDecoration(), where);
    }

    private void buyAt(Shop shop, int i, boolean viaLeft, boolean fragment) {
        int price = shop.prices[i];
        // Free items have nothing to buy, so only priced stops are checked.
        if (price == 0) {
            return;
        }
        String where = stop(shop, i, viaLeft, fragment);
        // One coin short: for FLOOR index 3 (price 100) the balance is 99, Coinout must start, and
        // the balance, "floorfourprice" (still 100) and the unset "floorNo" must all stay as they
        // were.
        seed(shop, price - 1);
        ActivityController<? extends Activity> controller = open(shop, fragment);
        Activity screen = controller.get();
        goTo(screen, i, viaLeft);
        tap(screen, R.id.buy);
        assertEquals(where + " one short: opens", shop.broke.getName(), Phone.nextStartedClass());
        assertEquals(where + " one short: balance", price - 1, Phone.prefs().getInt("mymoney", -1));
        assertEquals(where + " one short: price", price, Phone.prefs().getInt(shop.priceKey(i), -1));
        assertNull(where + " one short: choice", Phone.prefs().getString(shop.selKey, null));

        // Back from the coin screen with enough coins: the same shop, still on item i.
        controller.pause();
        seed(shop, price);
        controller.resume();
        idle();
        assertEquals(where + ": coins shown on return", String.valueOf(price), text(screen, R.id.coins));
        tap(screen, R.id.buy);
        assertEquals(where + ": choice", String.valueOf(i), Phone.prefs().getString(shop.selKey, null));
        // An exact balance is spent down to 0, and a stored price of 0 marks item i as owned,
        // while the other prices stay as seeded.
        assertEquals(where + ": balance", 0, Phone.prefs().getInt("mymoney", -1));
        assertEquals(where + ": owned", 0, Phone.prefs().getInt(shop.priceKey(i), -1));
        for (int k = 0; k <= shop.last(); k++) {
            if (k != i) {
                assertEquals(where + ": other price " + k, shop.prices[k], Phone.prefs().getInt(shop.priceKey(k), -1));
            }
        }
        // Unlike tryNowAt, a bought decoration in the fragment form is expected to go to MickyHome
        // as well.
        assertHomeShows(shop, i, screen, fragment, where);
    }

    /** Checks that the shop went home (MickyHome in Dashboard, or the Sample activity) and that home shows item i. */
    private void assertHomeShows(Shop shop, int i, Activity screen, boolean inDashboard, String where) {
        // In Dashboard, home is the same screen with MickyHome in the container and no activity
        // started. Otherwise, Sample is built from the intent that was actually started, and the
        // picture is read from Sample.
        Activity home = screen;
        if (inDashboard) {
            assertNull(where + ": no activity", Phone.nextStartedClass());
            assertTrue(where + ": MickyHome", current((FragmentActivity) screen) instanceof MickyHome);
        } else {
            Intent sample = Phone.nextStarted();
            assertEquals(where + ": opens Sample", Sample.class.getName(), sample.getComponent().getClassName());
            home = Robolectric.buildActivity(Sample.class, sample).setup().get();
        }
        assertEquals(where + ": home shows it", drawable(shop.stem + (i + 1)), picture(shop, home));
    }

    // ---- helpers ----

    /** The opening (index 0, no arrow) and every place an arrow can land: right (1..last), left (0..last-1). */
    private void forEachStop(StopCheck check, boolean fragment) {
        // Each shop gets last + 1 right-arrow stops and last left-arrow stops; FRAMES, with 2
        // items, runs index 0 (opening), 1 (by right) and 0 (by left).
        for (Shop shop : SHOPS) {
            for (int i = 0; i <= shop.last(); i++) {
                check.run(shop, i, false, fragment);
            }
            for (int i = 0; i < shop.last(); i++) {
                check.run(shop, i, true, fragment);
            }
        }
    }

    private static String stop(Shop shop, int i, boolean viaLeft, boolean fragment) {
        // Index 0 reached without the left arrow is the opening position, so it is labelled "at
        // opening" rather than "by right".
        return shop.title + (fragment ? " [F]" : " [A]") + " index " + i + (viaLeft ? " by left" : i == 0 ? " at opening" : " by right");
    }

    /** Fresh prefs with the shop's seeded prices (Splash) and the given balance; no choice stored. */
    private static void seed(Shop shop, int balance) {
        // clear() wipes every default preference, including any stored choice, before the price
        // table and balance are written. The started queue is drained afterwards so old intents
        // cannot match.
        SharedPreferences.Editor editor = Phone.prefs().edit().clear();
        for (int k = 0; k <= shop.last(); k++) {
            editor.putInt(shop.priceKey(k), shop.prices[k]);
        }
        editor.putInt("mymoney", balance).commit();
        Phone.clearStarted();
    }

    /**
     * Returns the controller rather than the activity so buyAt can pause and resume it; for
     * fragments it is the Dashboard controller.
     */
    private static ActivityController<? extends Activity> open(Shop shop, boolean fragment) {
        if (fragment) {
            return openFragmentShop(shop);
        }
        return Robolectric.buildActivity(shop.activity).setup();
    }

    /** Dashboard -> MickyHome's bg_button -> Homedesigns -> the shop's button. */
    private static ActivityController<Dashboard> openFragmentShop(Shop shop) {
        // Idling after setup lets Dashboard settle before bg_button is tapped on it. Intents
        // started along the way are dropped at the end.
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        FragmentActivity dash = controller.get();
        idle();
        tap(dash, R.id.bg_button);
        tap(dash, shop.hubButton);
        assertEquals(shop.title, shop.fragment, current(dash).getClass());
        Phone.clearStarted();
        return controller;
    }

    private static void goTo(Activity screen, int index, boolean viaLeft) {
        // A left stop needs the next item first: index 2 by left taps right three times to reach
        // 3, then taps left once. For this reason viaLeft needs index < last.
        for (int k = 0; k < (viaLeft ? index + 1 : index); k++) {
            tapArrow(screen, R.id.right);
        }
        if (viaLeft) {
            tapArrow(screen, R.id.left);
        }
    }

    /** An arrow tap, as a user can make it (only on an enabled arrow); counts the price toasts. */
    private static void tapArrow(Activity screen, int arrow) {
        // Toasts are counted before and after the tap, so only toasts shown by this tap are
        // checked.
        int toasts = ShadowToast.shownToastCount();
        tap(screen, arrow);
        int shown = ShadowToast.shownToastCount() - toasts;
        Shop shop = shopOn(screen);
        boolean first = text(screen, R.id.names).equals(shop.names[0]);
        assertEquals(shop.title + ": price toast on " + text(screen, R.id.names), shop.toastOnFirst && first ? 1 : 0, shown);
        if (shown == 1) {
            // After seed, or after tryNowAt's owned prices, item 0's stored price is 0, so the
            // toast is expected to read "0".
            assertEquals(shop.title + ": toast text", String.valueOf(Phone.prefs().getInt(shop.priceKey(0), 0)),
                    ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Finds the shop either by activity class or by the fragment currently in the Dashboard
     * container, and fails if neither matches.
     */
    private static Shop shopOn(Activity screen) {
        for (Shop shop : SHOPS) {
            if (shop.activity.isInstance(screen)
                    || (screen instanceof FragmentActivity && shop.fragment.isInstance(current((FragmentActivity) screen)))) {
                return shop;
            }
        }
        throw new AssertionError("no shop on " + screen);
    }

    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Asserting that the view is enabled means a tap is only made where a user could make one;
        // the resource entry name labels the failure.
        assertTrue(screen.getResources().getResourceEntryName(id) + " is enabled", view.isEnabled());
        view.performClick();
        idle();
    }

    private static Fragment current(FragmentActivity dash) {
        // Returns the fragment now in the shared container, or null when the container is empty.
        return dash.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getIdentifier returns 0 when no such drawable exists, so a 0 is turned into a named failure
     * instead of a silent mismatch.
     */
    private static int drawable(String name) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(name + " exists", id != 0);
        return id;
    }

    /** The drawable that the shop's picture view shows on the screen: its image, or the wall's background. */
    private static int picture(Shop shop, Activity screen) {
        View picture = screen.findViewById(shop.picture);
        return createdFrom(picture instanceof ImageView ? ((ImageView) picture).getDrawable() : picture.getBackground());
    }

    private static int createdFrom(Drawable drawable) {
        // A missing drawable maps to 0, which can never equal an id accepted by drawable().
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For example, ("Floors ", 5) gives "Floors 1" through "Floors 5".
     */
    private static String[] numbered(String prefix, int count) {
        List<String> names = new ArrayList<>();
        for (int k = 1; k <= count; k++) {
            names.add(prefix + k);
        }
        return names.toArray(new String[0]);
    }
}
