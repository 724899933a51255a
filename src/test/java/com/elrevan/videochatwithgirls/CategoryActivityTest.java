/*
 * Drives CategoryActivity under Robolectric. It clicks each of the twelve category buttons and
 * checks which activity starts next, and it checks that iv_back and the back key each finish the
 * screen. The static fb_main_show flag is cleared before every click, so each click has to set it
 * again.
 */
package com.elrevan.videochatwithgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elrevan.videochatwithgirls.Activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick a category: each button opens its own deck; iv_back and the back key close the screen. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void eachCategoryButtonOpensItsOwnDeck() {
        // Pairs of a button's view id and the deck class that button must start. The order is not
        // numeric: desi maps to Pop_MainActivity7.
        Object[][] buttons = {
                {R.id.indian, Pop_MainActivity.class}, {R.id.desi, Pop_MainActivity7.class},
                {R.id.USA, Pop_MainActivity1.class}, {R.id.Canada, Pop_MainActivity2.class},
                {R.id.UK, Pop_MainActivity3.class}, {R.id.Australia, Pop_MainActivity4.class},
                {R.id.Ireland, Pop_MainActivity5.class}, {R.id.Belgium, Pop_MainActivity6.class},
                {R.id.gujarati, Pop_MainActivity8.class}, {R.id.marathi, Pop_MainActivity9.class},
                {R.id.beautiful, Pop_MainActivity10.class}, {R.id.Phi, Pop_MainActivity11.class},
        };
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        for (Object[] button : buttons) {
            // Clearing the flag first means the assertion below proves that this click set it, not
            // an earlier one.
            CategoryActivity.fb_main_show = false;
            activity.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(CategoryActivity.fb_main_show);
        }
    }

    @Test
    public void ivBackAndTheBackKeyCloseTheScreen() {
        ScreensTest.assertLeaves(Robolectric.setupActivity(CategoryActivity.class), R.id.iv_back);
        // A fresh activity is needed because the first one is already finishing. Passing 0 makes
        // assertLeaves press the back key.
        ScreensTest.assertLeaves(Robolectric.setupActivity(CategoryActivity.class), 0);
    }
}
