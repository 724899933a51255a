/*
 * Checks Rate us and every way out on each deck and, for the first eight decks, on the profile
 * page a tap opens. assertLeaves is shared with CategoryActivityTest: it takes a view id to click,
 * or 0 to press the back key, and requires the screen to be finishing afterwards. Each exit gets a
 * freshly opened screen, because one that is already finishing cannot show whether the next exit
 * works.
 */
package com.elrevan.videochatwithgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rate us and leaving, on every deck and profile page. No ad is ever loaded here. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void rateUsOpensTheStorePageOfTheAppsOwnPackage() {
        for (int d = 0; d < Decks.ALL.length; d++) {
            Activity deck = Decks.open(Decks.ALL[d]);
            assertRateUs(deck);
            // Decks from index 8 on reuse page classes that earlier decks already cover.
            if (d < 8) {
                assertRateUs(Decks.openPage(deck));
            }
        }
    }

    private static void assertRateUs(Activity screen) {
        screen.findViewById(R.id.rateus).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The expected store address ends in the app's own package name, so renaming the package
        // means changing this string too.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.elrevan.videochatwithgirls",
                started.getDataString());
    }

    @Test
    public void backButtonsAndTheBackKeyLeaveEveryScreen() throws Exception {
        for (int d = 0; d < Decks.ALL.length; d++) {
            Object[] deck = Decks.ALL[d];
            assertLeaves(Decks.open(deck), R.id.back);
            assertLeaves(Decks.open(deck), R.id.iv_back);
            assertLeaves(Decks.open(deck), 0);
            if (d < 8) {
                for (int control : new int[]{R.id.back, R.id.iv_back, 0}) {
                    ((Class<?>) deck[1]).getField("fb_main_show1").setBoolean(null, false);
                    assertLeaves(Decks.openPage(Decks.open(deck)), control);
                    assertTrue(((Class<?>) deck[1]).getField("fb_main_show1").getBoolean(null));
                }
            }
        }
    }

    /** Clicks the control, or presses the back key when it is 0. */
    static void assertLeaves(Activity screen, int control) {
        assertFalse(screen.isFinishing());
        if (control == 0) {
            // Both down and up are sent, because the platform's default activity handling acts on
            // the back key at key up.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            screen.findViewById(control).performClick();
        }
        // The message names the screen class and the control, so a failure inside the loops
        // identifies which exit did not finish.
        assertTrue(screen.getClass().getSimpleName() + " " + control, screen.isFinishing());
    }
}
