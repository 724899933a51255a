/*
 * Opens each deck in Decks.ALL and checks its first card against the table's count, name,
 * relation, city and picture colour. It then swipes cards with the buttons and with touch drags.
 * Util.models is the shared static list that each deck fills when opened, so its size after a
 * swipe counts the cards left. Decks.click and Decks.drag sleep and idle the main looper, so the
 * fling animation has finished before any assertion runs.
 */
package com.elrevan.videochatwithgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrevan.videochatwithgirls.Subfile.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The twelve decks: their cards, swiping them and opening a card's profile page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeckTest {

    @Test
    public void eachDeckShowsItsOwnProfilesFirstAddedOnTop() {
        for (Object[] deck : Decks.ALL) {
            Activity activity = Decks.open(deck);
            View card = Decks.topCard(activity);
            String which = ((Class<?>) deck[0]).getSimpleName();
            // deck[2] is the deck's card count, so Util.models must hold exactly that many
            // profiles before any swipe (for example 22 for the first deck).
            assertEquals(which, deck[2], Util.models.size());
            assertEquals(which, deck[3], Decks.text(card, R.id.txt_name));
            assertEquals(which, deck[4], Decks.text(card, R.id.txt_relation));
            assertEquals(which, deck[5], Decks.text(card, R.id.txt_city));
            // Pictures are compared by the colour at their centre, since each placeholder drawable
            // is one solid colour.
            assertEquals(which, Decks.colour(activity.getDrawable((Integer) deck[6])),
                    Decks.colour(card.findViewById(R.id.img_gif).getBackground()));
        }
    }

    @Test
    public void swipeButtonsDropTheTopCardShowItsMarkerAndTheDeckHidesOnlyWhenEmpty() {
        for (Object[] deck : Decks.ALL) {
            Activity activity = Decks.open(deck);
            String which = ((Class<?>) deck[0]).getSimpleName();
            View like = activity.findViewById(R.id.imagelike), nope = activity.findViewById(R.id.imagenope);
            View left = activity.findViewById(R.id.swipeleft), right = activity.findViewById(R.id.swiperight);
            View msg = activity.findViewById(R.id.msg), frame = activity.findViewById(R.id.frame);
            // Before any swipe, neither marker shows and the empty-deck message is INVISIBLE, not
            // GONE.
            assertEquals(which, View.GONE, like.getVisibility());
            assertEquals(which, View.GONE, nope.getVisibility());
            assertEquals(which, View.INVISIBLE, msg.getVisibility());

            // A left swipe removes the top card from Util.models, so the name changes and the
            // count drops by one. It shows the nope marker and leaves like hidden.
            Decks.click(left);
            assertNotEquals(which, deck[3], Decks.text(Decks.topCard(activity), R.id.txt_name));
            assertEquals(which, (int) deck[2] - 1, Util.models.size());
            assertEquals(which, View.VISIBLE, nope.getVisibility());
            assertEquals(which, View.GONE, like.getVisibility());

            // The right swipe then shows like and hides nope, so each swipe sets both markers, not
            // just its own.
            Decks.click(right);
            assertEquals(which, (int) deck[2] - 2, Util.models.size());
            assertEquals(which, View.VISIBLE, like.getVisibility());
            assertEquals(which, View.GONE, nope.getVisibility());

            // Swipes until one card is left. The deck, the message state and the swipe button must
            // stay as they were while any card remains.
            while (Util.models.size() > 1) {
                Decks.click(right);
            }
            assertEquals(which, View.VISIBLE, frame.getVisibility());
            assertEquals(which, View.INVISIBLE, msg.getVisibility());
            assertEquals(which, View.VISIBLE, right.getVisibility());
            // Removing the last card hides the frame and both swipe buttons and shows msg. The
            // width and height checks prove the message was laid out, not only marked visible.
            Decks.click(right);
            assertEquals(which, 0, Util.models.size());
            assertEquals(which, View.GONE, frame.getVisibility());
            assertEquals(which, View.GONE, left.getVisibility());
            assertEquals(which, View.GONE, right.getVisibility());
            assertEquals(which, View.VISIBLE, msg.getVisibility());
            assertNotEquals(which, 0, msg.getWidth());
            assertNotEquals(which, 0, msg.getHeight());
        }
    }

    @Test
    public void aFlingPastTheEdgeDropsTheCardAndAShortDragPutsItBack() {
        Activity activity = Decks.open(Decks.ALL[0]);
        // A 30-pixel drag is too short to throw the card. The first profile stays on top, no
        // marker shows and no profile page starts.
        Decks.drag(activity, 30);
        assertEquals("Member A", Decks.text(Decks.topCard(activity), R.id.txt_name));
        assertEquals(View.GONE, activity.findViewById(R.id.imagelike).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A 600-pixel drag to the left throws the card off. This leaves the second profile on top
        // with the nope marker shown, the same as the left button does.
        Decks.drag(activity, -600);
        assertEquals("Member B", Decks.text(Decks.topCard(activity), R.id.txt_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imagenope).getVisibility());
    }

    @Test
    public void tappingTheTopCardOpensThatDecksProfilePageForThatCard() {
        for (Object[] deck : Decks.ALL) {
            Activity activity = Decks.open(deck);
            // Swiping first makes the tapped card the second profile, yet its id extra must be 0.
            // The page indexes Util.models, where removing the first card moved the second one to
            // index 0.
            Decks.click(activity.findViewById(R.id.swipeleft));
            // A drag of 0 is a tap: down, move and up all happen at the same point.
            Decks.drag(activity, 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) deck[1]).getName(), started.getComponent().getClassName());
            assertEquals(0, started.getIntExtra("id", -1));
        }
    }
}
