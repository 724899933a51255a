/*
 * Draws a Pop_Roundcorner into a 100 by 100 bitmap and samples its pixels. The four corner pixels
 * must be fully transparent, while the centre and the middles of the left and top edges keep the
 * red background. A second test places the view in a FrameLayout with only an image drawable and
 * no background, and checks that the blue image still appears when the parent draws.
 */
package com.elrevan.videochatwithgirls.Other;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The card picture's view: drawing clears its corners and keeps the rest of the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Pop_RoundcornerTest {

    @Test
    public void drawingClearsTheCornersAndKeepsTheCentreAndEdges() {
        // A background colour is used instead of an image, so every pixel the view keeps is
        // exactly red.
        Pop_Roundcorner view = new Pop_Roundcorner(RuntimeEnvironment.getApplication());
        view.setBackgroundColor(Color.RED);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));

        // Only the outermost pixel of each corner is checked, so any radius that clears it passes.
        // The edge-midpoint checks show that only the corners are cut.
        for (int[] corner : new int[][]{{0, 0}, {99, 0}, {0, 99}, {99, 99}}) {
            assertEquals(0, Color.alpha(drawn.getPixel(corner[0], corner[1])));
        }
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertEquals(Color.RED, drawn.getPixel(0, 50));
        assertEquals(Color.RED, drawn.getPixel(50, 0));
    }

    @Test
    public void aPictureWithoutABackgroundIsDrawnWhenItsParentDraws() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        Pop_Roundcorner view = new Pop_Roundcorner(RuntimeEnvironment.getApplication());
        // No background is set here, so the only blue can come from the view drawing its image
        // during the parent's draw pass.
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(drawn));

        assertEquals(Color.BLUE, drawn.getPixel(50, 50));
    }
}
