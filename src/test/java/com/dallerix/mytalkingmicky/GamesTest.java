/*
 * Robolectric tests that drive each learning game through its Previous, Next and replay buttons
 * and check the sound, label and pictures shown for every item. Each game runs both as a
 * standalone activity and as a fragment opened from the games menu inside Dashboard. Game rows
 * describe each game's views and items, screens() expands them into game and host pairs, open()
 * builds the host, and assertShows compares the host against one item. A create listener installed
 * before each test collects every ShadowMediaPlayer in creation order, so the newest one stands
 * for the current sound. Rewards are checked through the "mymoney" preference and the Creditcoin
 * intent that Phone reports as started.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The learning games of both generations (jobs.md 0.5 and 5): the activities, and the fragments
 * reached from the Learninggames fragment inside Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /** One game. Each item is {sound, label text (null: none), drawable of each picture view}. */
    private static final class Game {
        final String name;
        final Class<? extends Activity> activity;
        /**
         * Class expected in fragment_container once the game's menu button has been clicked.
         */
        final Class<? extends Fragment> fragment;
        /**
         * Id of the button on the Learninggames menu that opens this game as a fragment.
         */
        final int hubButton;
        /**
         * Expected both as the fragment's tag and as the name of the top back stack entry.
         */
        final String tag;
        /**
         * Id of the TextView holding item[1]; 0 means the game has no label, and assertShows then
         * skips the label check.
         */
        final int label;
        /**
         * View whose click replays the current sound; for Numbers, Fruits, Vegetables and Colors
         * it is also a picture view.
         */
        final int replay;
        /**
         * Picture view k is expected to show the drawable named item[2 + k].
         */
        final int[] pictures;
        final String[][] items;
        /**
         * Credit added to "mymoney" each time Next lands on the last item while offline.
         */
        final int reward;

        Game(String name, Class<? extends Activity> activity, Class<? extends Fragment> fragment, int hubButton,
             String tag, int label, int replay, int[] pictures, String[][] items, int reward) {
            this.name = name;
            this.activity = activity;
            this.fragment = fragment;
            this.hubButton = hubButton;
            this.tag = tag;
            this.label = label;
            this.replay = replay;
            this.pictures = pictures;
            this.items = items;
            this.reward = reward;
        }
    }

    /**
     * Alphabets has no picture views, so its items carry only a sound and a label: 26 entries from
     * letters().
     */
    private static final Game ALPHABETS = new Game("Alphabets", Alphabets.class,
            com.dallerix.mytalkingmicky.fragments.Alphabets.class, R.id.alphabets, "alphabets",
            R.id.name, R.id.play, new int[0], letters(), 75);
    /**
     * Label id 0: Phonics items are checked only for their sound and word picture.
     */
    private static final Game PHONICS = new Game("Phonics", Phonics.class,
            com.dallerix.mytalkingmicky.fragments.Phonics.class, R.id.phonics, "phonics",
            0, R.id.play, new int[]{R.id.word}, phonics(), 150);
    /**
     * Numbers shows its label in R.id.title, and R.id.name serves both as the picture and as the
     * replay view.
     */
    private static final Game NUMBERS = new Game("Numbers", Numbers.class,
            com.dallerix.mytalkingmicky.fragments.Number.class, R.id.numbers, "number",
            R.id.title, R.id.name, new int[]{R.id.name},
            named("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"), 10);
    /**
     * Sound, label and drawable names can differ here: the apple item plays apple_audio.mp3 and
     * shows the drawable "apples".
     */
    private static final Game FRUITS = new Game("Fruits", Fruits.class,
            com.dallerix.mytalkingmicky.fragments.Fruits.class, R.id.fruits, "fruits",
            R.id.name, R.id.imagenumber, new int[]{R.id.imagenumber}, new String[][]{
            {"banana", "Banana", "banana"}, {"mango", "Mango", "mango"}, {"apple_audio", "Apple", "apples"},
            {"orange", "Orange", "orange"}, {"avocado", "Avocado", "avacado"}, {"grapes", "Grapes", "grapes"},
            {"kiwi", "Kiwi", "kiwi"}, {"watermelon", "Watermelon", "watermelon"},
            {"blueberry", "Blueberry", "blueberry"}, {"strawberry", "Strawberry", "strewberry"}}, 50);
    private static final Game VEGETABLES = new Game("Vegetables", Vegetables.class,
            com.dallerix.mytalkingmicky.fragments.Vegetables.class, R.id.vegetables, "vegetables",
            R.id.name, R.id.imagenumber, new int[]{R.id.imagenumber},
            named("carrot", "tomato", "capsicum", "cauliflower", "eggplant", "potato", "cucumber"), 25);
    /**
     * Colors has no activity, so screens() gives it only a fragment entry and the Back test skips
     * it; its two pictures make each item four entries long.
     */
    private static final Game COLORS = new Game("Colors", null,
            com.dallerix.mytalkingmicky.fragments.Colors.class, R.id.colors, "colors",
            R.id.colorname, R.id.shirt, new int[]{R.id.shirt, R.id.shorts}, colors(), 15);

    /**
     * This order is the order in which screens are run and menu buttons are clicked.
     */
    private static final Game[] GAMES = {ALPHABETS, PHONICS, NUMBERS, FRUITS, VEGETABLES, COLORS};

    /**
     * Builds {"a","A"} through {"z","Z"}, one per letter; the index is c - 'a', so 'c' lands at
     * index 2.
     */
    private static String[][] letters() {
        String[][] items = new String[26][];
        for (char c = 'a'; c <= 'z'; c++) {
            items[c - 'a'] = new String[]{String.valueOf(c), String.valueOf(Character.toUpperCase(c))};
        }
        return items;
    }

    private static String[][] phonics() {
        String[] words = {"apple", "ball", "cat", "dog", "elephant", "fox", "goat", "house", "icecream", "jug",
                "king", "lion", "monkey", "nest", "owl", "parrot", "queen", "rabbit", "snake", "tiger", "umbrella",
                "vegetable", "watch", "xmas", "yak", "zebra"};
        String[][] items = new String[words.length][];
        for (int i = 0; i < words.length; i++) {
            // Index 21 is "vegetable": its sound is vegetables.mp3 while its drawable stays
            // "vegetable"; the null label is never read because Phonics has label 0.
            items[i] = new String[]{i == 21 ? "vegetables" : words[i], null, words[i]};
        }
        return items;
    }

    /** Items whose drawable and sound share one name and whose label is that name capitalised. */
    private static String[][] named(String... names) {
        String[][] items = new String[names.length][];
        for (int i = 0; i < names.length; i++) {
            // For example "three" becomes {"three", "Three", "three"}.
            items[i] = new String[]{names[i], capital(names[i]), names[i]};
        }
        return items;
    }

    private static String[][] colors() {
        String[] names = {"black", "white", "red", "green", "blue", "yellow", "violet", "orange", "grey", "pink"};
        String[][] items = new String[names.length][];
        for (int i = 0; i < names.length; i++) {
            // Red gives {"red", "Red", "redshirt", "redshorts"}; black alone uses the shorts
            // drawable "shorts6".
            items[i] = new String[]{names[i], capital(names[i]), names[i] + "shirt", i == 0 ? "shorts6" : names[i] + "shorts"};
        }
        return items;
    }

    private static String capital(String s) {
        // charAt(0) throws on an empty string, so every name passed here must be non-empty.
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Never cleared within a test, so it spans every screen the test opens, and its last entry is
     * the newest player created anywhere.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    @Before
    public void setUp() {
        Phone.soundsDecode();
        // Installed before any host is built, so every player created during the test is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private ShadowMediaPlayer lastPlayer() {
        // Null when no player has been created yet.
        return players.isEmpty() ? null : players.get(players.size() - 1);
    }

    /** The sound that the newest player is playing. */
    private DataSource playing(String where) {
        ShadowMediaPlayer player = lastPlayer();
        // The newest player must be STARTED, not merely prepared, before its data source counts as
        // the sound being played.
        assertEquals(where + ": the newest player plays", ShadowMediaPlayer.State.STARTED, player.getState());
        return player.getDataSource();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as fragment transactions committed by a
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dashboard showing the Learninggames fragment, the way the user reaches it from MickyHome. */
    private static Dashboard learninggamesFragment() {
        // setup() takes the activity through create, start and resume before the menu button is
        // clicked.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.findViewById(R.id.learningsbutton).performClick();
        // The Learninggames fragment is in place only after the queued transaction has run.
        idle();
        return dashboard;
    }

    /** Opens the game as an activity, or as a fragment inside Dashboard; returns the activity. */
    private static Activity open(Game game, boolean fragment) {
        // The activity path needs a non-null game.activity, which screens() guarantees by skipping
        // that entry for Colors.
        if (!fragment) {
            return Robolectric.buildActivity(game.activity).setup().get();
        }
        Dashboard dashboard = learninggamesFragment();
        dashboard.findViewById(game.hubButton).performClick();
        idle();
        return dashboard;
    }

    private static Object screen(Activity host) {
        // In Dashboard the game's fields live on the fragment in fragment_container, not on the
        // activity.
        return host instanceof Dashboard
                ? ((Dashboard) host).getSupportFragmentManager().findFragmentById(R.id.fragment_container) : host;
    }

    private static String where(Game game, boolean fragment) {
        return game.name + (fragment ? " fragment" : " activity");
    }

    private static int drawable(String name) {
        // getIdentifier returns 0 for a name with no drawable, and the assertion turns that into a
        // failure naming the drawable.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable",
                RuntimeEnvironment.getApplication().getPackageName());
        assertNotEquals("drawable " + name + " exists", 0, id);
        return id;
    }

    private void assertShows(Activity host, Game game, int index, String where) {
        String[] item = game.items[index];
        // The newest player must be started on the asset that Phone.asset gives for the item's
        // sound name plus ".mp3".
        assertEquals(where + ": sound " + item[0], Phone.asset(item[0] + ".mp3"), playing(where));
        if (game.label != 0) {
            assertEquals(where + ": label", item[1], ((TextView) host.findViewById(game.label)).getText().toString());
        }
        // Picture k pairs with item[2 + k]: for Colors the shirt uses item[2] and the shorts
        // item[3].
        for (int k = 0; k < game.pictures.length; k++) {
            ImageView picture = host.findViewById(game.pictures[k]);
            assertEquals(where + ": picture " + item[2 + k], drawable(item[2 + k]),
                    shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    private static void assertCreditcoin(String where, int credit) {
        // Null when nothing was started; the ternary lets the first assertion fail with a message
        // instead of a NullPointerException.
        Intent started = Phone.nextStarted();
        assertEquals(where + ": opens", Creditcoin.class.getName(),
                started == null ? null : started.getComponent().getClassName());
        // The -1 default makes a missing "credit" extra show up as -1.
        assertEquals(where + ": credit", credit, started.getIntExtra("credit", -1));
    }

    private static List<Object[]> screens() {
        // Five games give both an activity and a fragment entry and Colors only a fragment entry:
        // 11 entries in all.
        List<Object[]> screens = new ArrayList<>();
        for (Game game : GAMES) {
            if (game.activity != null) {
                screens.add(new Object[]{game, false});
            }
            screens.add(new Object[]{game, true});
        }
        return screens;
    }

    private static void stepToLast(Activity host, Game game) {
        // Starts at 1 because a game opens on item 0; Numbers' 10 items take 9 clicks.
        for (int i = 1; i < game.items.length; i++) {
            host.findViewById(R.id.btnnext).performClick();
        }
    }

    /**
     * J43, J46, J50, J53, J56, J59: next and previous step through the items; replay replaces the player;
     * the mouth, where there is one, moves while the first sound plays.
     */
    @Test
    public void nextAndPreviousStepThroughTheItemsWithTheirSounds() {
        for (Object[] s : screens()) {
            Game game = (Game) s[0];
            boolean fragment = (Boolean) s[1];
            String where = where(game, fragment);
            Activity host = open(game, fragment);
            View previous = host.findViewById(R.id.btnprevious);
            View next = host.findViewById(R.id.btnnext);
            int last = game.items.length - 1;

            assertShows(host, game, 0, where + " on opening");
            // Only the games other than Fruits and Vegetables are checked for a mouth animation.
            if (game != FRUITS && game != VEGETABLES) {
                AnimationDrawable mouth = (AnimationDrawable) host.findViewById(R.id.mouth).getBackground();
                assertTrue(where + ": the mouth moves with the sound", mouth.isRunning());
                // The mouth is expected to stop once one simulated second has passed on the main
                // looper.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(where + ": the mouth rests when the sound ends", mouth.isRunning());
            }
            assertFalse(where + ": previous at 0", previous.isEnabled());
            assertTrue(where + ": next at 0", next.isEnabled());

            for (int i = 1; i <= last; i++) {
                // Held so its state can be checked after Next has replaced it.
                ShadowMediaPlayer before = lastPlayer();
                next.performClick();
                assertEquals(where + ": next stops the sound before", ShadowMediaPlayer.State.END, before.getState());
                assertShows(host, game, i, where + " next to " + i);
                assertTrue(where + ": previous at " + i, previous.isEnabled());
                assertEquals(where + ": next at " + i, i < last, next.isEnabled());
            }

            ShadowMediaPlayer before = lastPlayer();
            host.findViewById(game.replay).performClick();
            // A different newest shadow shows that replay created a fresh player rather than
            // restarting the old one.
            assertNotEquals(where + ": replay starts a new player", before, lastPlayer());
            assertEquals(where + ": replay releases the player before", ShadowMediaPlayer.State.END, before.getState());
            assertShows(host, game, last, where + " replay");

            // Walks back from the second-to-last item to 0; Previous is disabled only at item 0,
            // and Next stays enabled all the way.
            for (int i = last - 1; i >= 0; i--) {
                previous.performClick();
                assertShows(host, game, i, where + " previous to " + i);
                assertEquals(where + ": previous at " + i, i > 0, previous.isEnabled());
                assertTrue(where + ": next at " + i, next.isEnabled());
            }
        }
    }

    /** J44 offline, J48, J51, J54, J57, J60: Next onto the last item adds its reward each time. */
    @Test
    public void reachingTheLastItemOfflineAddsTheRewardAndOpensCreditcoin() {
        Phone.online(false);
        for (Object[] s : screens()) {
            Game game = (Game) s[0];
            boolean fragment = (Boolean) s[1];
            String where = where(game, fragment);
            // Reset for each screen so the expected balance is 100 + reach × reward; for Fruits
            // the second reach gives 100 + 2 × 50 = 200.
            Phone.prefs().edit().putInt("mymoney", 100).commit();
            Activity host = open(game, fragment);
            // Discards what opening the host started, so only starts caused by the clicks below
            // are seen.
            Phone.clearStarted();

            // items.length - 2 clicks stop one item short of the last.
            for (int i = 1; i < game.items.length - 1; i++) {
                host.findViewById(R.id.btnnext).performClick();
            }
            assertNull(where + ": nothing opens before the last item", Phone.nextStarted());
            assertEquals(where + ": nothing paid before the last item", 100, Phone.prefs().getInt("mymoney", 0));

            // Reached twice: Previous then Next lands on the last item again and pays again on top
            // of the first payment.
            for (int reach = 1; reach <= 2; reach++) {
                host.findViewById(R.id.btnnext).performClick();
                assertEquals(where + ": balance", 100 + reach * game.reward, Phone.prefs().getInt("mymoney", 0));
                assertCreditcoin(where, game.reward);
                // Previous and Next again: the reward is added to the total stored by the first.
                host.findViewById(R.id.btnprevious).performClick();
                // Previous leaves the last item without starting anything.
                assertNull(where + ": previous pays nothing", Phone.nextStarted());
            }
        }
    }

    /** J44 online, J47, J48 online: each close of the interstitial pays 250; Alphabets waits for it. */
    @Test
    public void onlineClosingTheInterstitialAdds250AndOpensCreditcoin() throws Exception {
        Phone.online(true);
        for (Game game : new Game[]{ALPHABETS, PHONICS}) {
            for (boolean fragment : new boolean[]{false, true}) {
                String where = where(game, fragment);
                Phone.prefs().edit().putInt("mymoney", 100).commit();
                Activity host = open(game, fragment);
                Phone.clearStarted();

                // Phonics pays its 150 on reaching the last item, giving 100 + 150 = 250;
                // Alphabets pays nothing until the ad closes.
                stepToLast(host, game);
                // The ad loads nothing here: Alphabets credits nothing, Phonics stores its 150.
                assertEquals(where + ": balance at the last item", game == PHONICS ? 250 : 100,
                        Phone.prefs().getInt("mymoney", 0));
                assertNull(where + ": Creditcoin waits for the ad", Phone.nextStarted());

                // Read by reflection from the activity or the fragment; screen(host) is resolved
                // again on each read.
                Field field = screen(host).getClass().getDeclaredField("interstitial");
                field.setAccessible(true);
                for (int close = 1; close <= 2; close++) {
                    ((InterstitialAd) field.get(screen(host))).getAdListener().onAdClosed();
                    assertEquals(where + ": balance after the ad", (game == PHONICS ? 250 : 100) + close * 250,
                            Phone.prefs().getInt("mymoney", 0));
                    assertCreditcoin(where, 250);
                }
            }
        }
    }

    /**
     * J45, J49, J52, J55, J58: Back in a game activity opens Learninggames unless MyPref key_name says otherwise;
     * destroying the game releases its player.
     */
    @Test
    public void backInAGameActivityOpensLearninggames() {
        for (Game game : GAMES) {
            if (game.activity == null) {
                continue;
            }
            // The controller is kept so the activity can be destroyed after the Back checks.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(game.activity).setup();
            Activity activity = controller.get();
            Phone.clearStarted();
            Phone.back(activity);
            assertEquals(game.name + ": Back opens", Learninggames.class.getName(), Phone.nextStartedClass());
            assertFalse(game.name + ": the game stays", activity.isFinishing());

            // With key_name "true" in MyPref, Back is expected to start nothing.
            Phone.prefs("MyPref").edit().putString("key_name", "true").commit();
            Phone.back(activity);
            assertNull(game.name + ": Back with key_name true opens nothing", Phone.nextStartedClass());
            assertFalse(game.name + ": the game stays", activity.isFinishing());
            // Removed so the next game starts with Back opening Learninggames again.
            Phone.prefs("MyPref").edit().remove("key_name").commit();
            controller.destroy();
            // The newest recorded player is taken to be the one this game created.
            assertEquals(game.name + ": destroying the game releases its player", ShadowMediaPlayer.State.END,
                    lastPlayer().getState());
        }
    }

    /** J42 and Back in Dashboard: each button opens its game fragment; Back releases its player, back to the menu. */
    @Test
    public void learninggamesFragmentOpensEachGameAndBackReturnsToIt() {
        Dashboard dashboard = learninggamesFragment();
        FragmentManager manager = dashboard.getSupportFragmentManager();
        assertTrue(manager.findFragmentById(R.id.fragment_container)
                instanceof com.dallerix.mytalkingmicky.fragments.Learninggames);
        for (Game game : GAMES) {
            dashboard.findViewById(game.hubButton).performClick();
            idle();
            Fragment shown = manager.findFragmentById(R.id.fragment_container);
            assertEquals(game.name + ": opens", game.fragment, shown.getClass());
            assertEquals(game.name + ": tag", game.tag, shown.getTag());
            // The top back stack entry's name must equal the game's tag.
            assertEquals(game.name + ": back stack", game.tag,
                    manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName());

            // Back pops the game fragment; idle() lets the pop run before the checks.
            dashboard.onBackPressed();
            idle();
            assertEquals(game.name + ": Back releases the player", ShadowMediaPlayer.State.END,
                    lastPlayer().getState());
            assertTrue(game.name + ": Back returns to the menu", manager.findFragmentById(R.id.fragment_container)
                    instanceof com.dallerix.mytalkingmicky.fragments.Learninggames);
        }
    }
}
