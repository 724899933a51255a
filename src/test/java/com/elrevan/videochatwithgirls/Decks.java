package com.elrevan.videochatwithgirls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevan.videochatwithgirls.Activity.*;
import com.elrevan.videochatwithgirls.CountryWise.*;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The twelve decks, each with its profile page, its size and its first profile's name, relation,
 * city and picture.
 */
final class Decks {
    static final Object[][] ALL = {
            {Pop_MainActivity.class, Pop_Display.class, 22, "Member A", " Friends", "Ahmedabad", R.drawable.g1},
            {Pop_MainActivity1.class, Pop_Display1.class, 13, "Amelia", "Online Dating", "Washington", R.drawable.usa1},
            {Pop_MainActivity2.class, Pop_Display2.class, 13, "holly", "Online Dating", "Alberta", R.drawable.usa4},
            {Pop_MainActivity3.class, Pop_Display3.class, 13, "lina", " Friendship", "USA", R.drawable.uimg1},
            {Pop_MainActivity4.class, Pop_Display4.class, 10, "Maya", "Relationship", "Sydney", R.drawable.img1},
            {Pop_MainActivity5.class, Pop_Display5.class, 10, "Mira holt", "Relationship", "Abbeydorney", R.drawable.img11},
            {Pop_MainActivity6.class, Pop_Display6.class, 10, "Greta", "Relationship", "Bilzen", R.drawable.img21},
            {Pop_MainActivity7.class, Pop_Display7.class, 10, "Mira", " Friends", "Lucknow", R.drawable.one},
            {Pop_MainActivity8.class, Pop_Display7.class, 12, "nina", " Friends", "Ahmedabad", R.drawable.g1},
            {Pop_MainActivity9.class, Pop_Display7.class, 10, "Anika", " Friends", "Mumbai", R.drawable.m1},
            {Pop_MainActivity10.class, Pop_Display4.class, 10, "Nora", "Relationship", "Thiland", R.drawable.n1},
            {Pop_MainActivity11.class, Pop_Display4.class, 10, "mara", "Friends", "Manila", R.drawable.p1},
    };

    static Activity open(Object[] deck) {
        return Robolectric.buildActivity(((Class<?>) deck[0]).asSubclass(Activity.class)).setup().get();
    }

    /** Taps the deck's top card and opens the page that the tap started. */
    static Activity openPage(Activity deck) {
        drag(deck, 0);
        Intent started = shadowOf(deck).getNextStartedActivity();
        try {
            Class<?> page = Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(page.asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for Glide, which decodes on its own threads, to put a picture into the view. */
    static Drawable loaded(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    /** The colour at the centre of a picture: each placeholder is one solid colour. */
    static int colour(Drawable picture) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, 20, 20);
        picture.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    static View topCard(Activity deck) {
        return ((SwipeFlingAdapterView) deck.findViewById(R.id.frame)).getSelectedView();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks a view, then lets the fling animation and what it triggers run. */
    static void click(View view) {
        view.performClick();
        settle();
    }

    static void settle() {
        SystemClock.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the top card, moves it by dx and lets go. */
    static void drag(Activity deck, float dx) {
        View card = topCard(deck);
        long t = SystemClock.uptimeMillis();
        float x = card.getWidth() / 2f, y = card.getHeight() / 2f;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
    }
}
