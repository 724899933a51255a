/*
 * Opens each deck, swipes once, taps the new top card and checks the profile page it starts
 * against that card. It then exercises the contact dialog behind getskype. The card's texts and
 * colour are read before the page opens, because the page takes its profile from the shared
 * Util.models list. The app counts as present by installing its package in Robolectric's package
 * manager, and as absent by turning on activity checking so an unresolvable start fails.
 */
package com.elrevan.videochatwithgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.elrevan.videochatwithgirls.Subfile.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile pages, opened from their decks' cards: what they show and the contact dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Test
    public void eachPageShowsTheTappedCardsPictureNameCityAgeAndHobby() throws InterruptedException {
        for (Object[] deck : Decks.ALL) {
            Activity activity = Decks.open(deck);
            // Swiping first means the page must show the second profile, which proves it follows
            // the tapped card and not a fixed position.
            Decks.click(activity.findViewById(R.id.swipeleft));
            View card = Decks.topCard(activity);
            int picture = Decks.colour(card.findViewById(R.id.img_gif).getBackground());
            // After the swipe, Util.models index 0 is the tapped card. For the first deck that
            // card's age is 23.
            String name = Decks.text(card, R.id.txt_name), age = Util.models.get(0).getAge();
            if (deck == Decks.ALL[0]) {
                assertEquals("23", age);
            }

            Activity page = Decks.openPage(activity);
            View screen = page.getWindow().getDecorView();
            String which = page.getClass().getSimpleName() + " of " + ((Class<?>) deck[0]).getSimpleName();
            assertEquals(which, name, Decks.text(screen, R.id.tvName));
            assertEquals(which, Decks.text(card, R.id.txt_city), Decks.text(screen, R.id.tvCity));
            // The page's hobby must match the card's relation text, since GirlsModel returns one
            // field for both.
            assertEquals(which, Decks.text(card, R.id.txt_relation), Decks.text(screen, R.id.tvHobby));
            assertEquals(which, age, Decks.text(screen, R.id.tvAge));
            // The page picture loads asynchronously, so Decks.loaded waits for it before its
            // centre colour is compared with the card's.
            assertEquals(which, picture, Decks.colour(Decks.loaded(page.findViewById(R.id.ivpic))));
        }
    }

    @Test
    public void contactShowsTheNumberOkCallsItOnSkypeAndCancelCloses() {
        // Registers a package under this name with Robolectric's package manager, so pages that
        // look for it find it installed.
        PackageInfo skype = new PackageInfo();
        skype.packageName = "com.skype.raider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(skype);
        // Covers only the first eight decks. The last four reuse Pop_Display7 and Pop_Display4,
        // which earlier decks already open.
        for (int d = 0; d < 8; d++) {
            Activity page = Decks.openPage(Decks.open(Decks.ALL[d]));
            // No swipe happens here, so index 0 is the deck's first profile. The dialog must show
            // that profile's number.
            String number = Util.models.get(0).getNumber();
            if (d == 0) {
                assertEquals("member.a1", number);
            }
            Dialog dialog = contact(page);
            assertEquals(number, Decks.text(dialog.getWindow().getDecorView(), R.id.numbertxt));

            dialog.findViewById(R.id.buttonOk).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // The intent's data is the skype: scheme followed by the exact number shown in the
            // dialog.
            assertEquals("skype:" + number, started.getDataString());

            // The looper is idled so the dismissal is processed before isShowing is checked.
            dialog.findViewById(R.id.buttoncencel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void okWithNoAppForSkypeStartsNothingAndKeepsTheDialogOpen() {
        // Covers seven pages, because Pop_Display7 at index 7 is checked separately below.
        for (int d = 0; d < 7; d++) {
            Activity page = Decks.openPage(Decks.open(Decks.ALL[d]));
            // Activity checking is turned on only after the page has opened, so opening it is
            // unaffected. It is turned off again before the next deck opens.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            Dialog dialog = contact(page);
            dialog.findViewById(R.id.buttonOk).performClick();
            assertNull(shadowOf(page).getNextStartedActivity());
            assertTrue(dialog.isShowing());
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void pop_Display7SaysSoAndStartsNothingWhenSkypeIsMissing() {
        Activity page = Decks.openPage(Decks.open(Decks.ALL[7]));
        Dialog dialog = contact(page);
        dialog.findViewById(R.id.buttonOk).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        // Pop_Display7 reports the missing app in a toast, and its exact text is checked.
        assertEquals("skype not installed!! download skype or skypelite", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks getskype, runs the looper and returns the latest dialog after asserting it is
     * showing.
     */
    private static Dialog contact(Activity page) {
        page.findViewById(R.id.getskype).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
