/*
 * Checks that each of three menu activities starts the right screen for every one of its buttons.
 * eachButtonOpens takes a table of rows, each a view id and the activity class expected, clicks
 * each view in table order and compares the class name of the next started intent with the row's
 * class; Phone supplies the started-activity queue and the default preferences. Two tests also
 * check one piece of screen state first: the coin balance on Dressworld and the hidden colors
 * button on Learninggames.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The three menus that Sample opens: Dressworld, Learninggames and Homedesign (activities). */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Taps each button of the table on the menu and checks the screen it starts. */
    private static void eachButtonOpens(Activity menu, Object[][] table) {
        // Drains intents started while the menu was being built, so the first row is compared only
        // with what its own click starts.
        Phone.clearStarted();
        for (Object[] row : table) {
            Class<?> target = (Class<?>) row[1];
            // Row element 0 is a boxed resource id and element 1 the expected activity class,
            // which is why both are cast.
            menu.findViewById((Integer) row[0]).performClick();
            // Only the next queued intent is read, so a click that started two screens would push
            // its second one onto the following row's check.
            assertEquals(menu.getClass().getSimpleName() + " -> " + target.getSimpleName(),
                    target.getName(), Phone.nextStartedClass());
        }
    }

    @Test
    public void dressworldShowsTheBalanceAndOpensTheClothesShops() {
        // Committed before the activity is built, so the balance is already stored when the screen
        // is set up and the coins text can be expected to read "120".
        Phone.prefs().edit().putInt("mymoney", 120).commit();
        Activity menu = Robolectric.buildActivity(Dressworld.class).setup().get();

        assertEquals("120", ((TextView) menu.findViewById(R.id.coins)).getText().toString());
        eachButtonOpens(menu, new Object[][]{
                {R.id.shirtbutton, Shirts.class},
                {R.id.shortsbutton, Shorts.class},
                {R.id.hairbutton, Hair.class},
                {R.id.shoebutton, Shoes.class},
                {R.id.specsbutton, Specs.class},
        });
    }

    @Test
    public void learninggamesOpensTheGamesAndHidesColors() {
        Activity menu = Robolectric.buildActivity(Learninggames.class).setup().get();

        // The colors button must be GONE rather than INVISIBLE, and it has no row in the table
        // because it cannot be tapped.
        assertEquals(View.GONE, menu.findViewById(R.id.colors).getVisibility());
        eachButtonOpens(menu, new Object[][]{
                {R.id.alphabets, Alphabets.class},
                {R.id.phonics, Phonics.class},
                {R.id.numbers, Numbers.class},
                {R.id.fruits, Fruits.class},
                {R.id.vegetables, Vegetables.class},
        });
    }

    @Test
    public void homedesignOpensTheRoomShops() {
        Activity menu = Robolectric.buildActivity(Homedesign.class).setup().get();

        eachButtonOpens(menu, new Object[][]{
                {R.id.wallpaint_button, Wall.class},
                {R.id.floorbutton, Floors.class},
                {R.id.decorations, Decoration.class},
                {R.id.frames, Frames.class},
        });
    }
}
