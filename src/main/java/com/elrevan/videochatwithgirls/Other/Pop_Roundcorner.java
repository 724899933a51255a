/*
 * Draws an ImageView with rounded corners by erasing the corners after normal drawing. draw
 * renders the view into an offscreen ARGB bitmap, then paints a cached ALPHA_8 mask over it with
 * CLEAR mode, which wipes pixels wherever the mask is opaque, and copies the result onto the real
 * canvas. The mask is opaque only outside a rounded rectangle, so only corner wedges become
 * transparent. Every constructor calls init, so the paints exist before the first draw.
 */
package com.elrevan.videochatwithgirls.Other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class Pop_Roundcorner extends ImageView {

    private Bitmap maskBitmap;
    private Paint bitmapPaint;
    private Paint maskPaint;
    private float radius;

    public Pop_Roundcorner(Context context) {
        super(context);

        init(context, null, 0);
    }


    public Pop_Roundcorner(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }


    public Pop_Roundcorner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.31729E09F, context.getResources().getDisplayMetrics());
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clears the skip-drawing flag so the draw override is always run.
        setWillNotDraw(false);

    }

    @Override
    public void draw(Canvas canvas) {

        // A new full-size bitmap is made on every draw call; only the mask is cached.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);
        // The mask is built from the canvas size, and built again when that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMaskBitmap(canvas.getWidth(), canvas.getHeight());
        }
        // CLEAR keeps destination pixels where the mask alpha is zero and removes them where it is
        // opaque.
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, bitmapPaint);

    }

    private Bitmap createMaskBitmap(int width, int height) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The whole mask is filled opaque first, then the rounded rectangle is cleared, leaving
        // opaque corners; on a 100 by 100 view the corners are curves of 10 pixels radius.
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), 10, 10, paint);

        return bitmap;
    }

}
