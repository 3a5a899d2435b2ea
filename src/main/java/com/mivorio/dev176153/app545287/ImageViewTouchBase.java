/*
 * Keeps three matrices. The base matrix fits the rotated bitmap, centred, in the view. The supp
 * matrix holds the user's zoom and pan on top of that, and the display matrix is their product,
 * rebuilt and handed to setImageMatrix after each change. Zoom is read from supp alone, so 1 means
 * fitted. setRotatedBitmap rebuilds base and may reset supp, and it waits for layout when the view
 * has no width yet. panBy re-centres the image or closes gaps at the edges, while scrollBy moves
 * it freely. Animated zoom and flings post ZoomAnimator and ScrollAnimator on the handler.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its bitmap through a matrix: the base matrix fits the rotated bitmap in the
 * view, the supp matrix holds the zoom and pan on top of it.
 */
public class ImageViewTouchBase extends ImageView
{
    /**
     * Created along with the view, so it posts to the thread that built the view, normally the UI
     * thread.
     */
    final Handler handler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    /**
     * A scratch array that getScale reuses, so reading the scale allocates nothing.
     */
    private final float[] values = new float[9];
    private RotatedBitmap bitmapDisplayed;
    private BitmapSetter pendingSetter;
    /**
     * Stays 3 until a bitmap is fitted, then is recomputed in setRotatedBitmap.
     */
    private float maxZoom = 3.0F;

    public ImageViewTouchBase(Context context)
    {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // A bitmap set before the view had a size is applied once it has one.
        if (this.pendingSetter != null)
        {
            this.handler.post(this.pendingSetter);
            this.pendingSetter = null;
        }
    }

    /**
     * Shows the bitmap fitted and centred; reset also drops the zoom and pan.
     */
    final void setRotatedBitmap(Bitmap bitmap, int rotation, boolean reset)
    {
        final RotatedBitmap rotated = new RotatedBitmap(bitmap, rotation);
        if (getWidth() <= 0)
        {
            // A later call made before layout replaces this one, so only the newest bitmap is
            // applied.
            this.pendingSetter = new BitmapSetter(this, rotated, reset);
            return;
        }
        this.baseMatrix.reset();
        // Cleared first so that a null bitmap leaves nothing to centre, and getCenterOffset then
        // returns a zero offset.
        this.bitmapDisplayed = null;
        if (bitmap != null)
        {
            this.bitmapDisplayed = rotated;
            final float w = getWidth();
            final float h = getHeight();
            // The smaller ratio makes both sides fit. A rotated 2000x1000 bitmap in a 1000x800
            // view scales by min(0.5, 0.8) = 0.5, leaving bands above and below, and maxZoom
            // becomes max(3, 4) = 4.
            final float scale = Math.min(w / rotated.rotatedWidth, h / rotated.rotatedHeight);
            // The order matters: move the bitmap's centre to the origin, rotate about it, scale,
            // then move it to the view's centre.
            this.baseMatrix.postTranslate(-rotated.width / 2.0F, -rotated.height / 2.0F);
            this.baseMatrix.postRotate(rotated.getRotation());
            this.baseMatrix.postScale(scale, scale);
            this.baseMatrix.postTranslate(w / 2.0F, h / 2.0F);
            // At least 3, or enough to show each bitmap pixel twice as large.
            this.maxZoom = Math.max(3.0F, 2.0F / scale);
        }
        setImageBitmap(bitmap);
        if (reset)
        {
            // Without a reset, the previous zoom and pan carry over onto the new fit.
            this.suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    private Matrix getImageViewMatrix()
    {
        this.displayMatrix.set(this.baseMatrix);
        // postConcat applies supp after base, so zoom and pan work in view pixels, not bitmap
        // pixels.
        this.displayMatrix.postConcat(this.suppMatrix);
        // The same matrix object is returned each time and is overwritten by the next call.
        return this.displayMatrix;
    }

    final float getScale()
    {
        this.suppMatrix.getValues(this.values);
        // The supp matrix only ever receives scales and translations in this class, so its x scale
        // is the zoom factor.
        return this.values[Matrix.MSCALE_X];
    }

    final float getMaxZoom()
    {
        return this.maxZoom;
    }

    final void zoomTo(float scale, float centerX, float centerY)
    {
        // The step is the ratio of target to current: going from 2 to 3 scales by 1.5 about the
        // given centre.
        final float delta = scale / getScale();
        this.suppMatrix.postScale(delta, delta, centerX, centerY);
        // Applies the matrix and re-centres, because scaling about a point can open gaps at the
        // edges.
        panBy(0.0F, 0.0F);
    }

    final void animateZoomTo(float scale, float centerX, float centerY, float durationMs)
    {
        final float startScale = getScale();
        // Passes the start time and a rate per millisecond; going from 1 to 3 over 300 ms gives
        // about 0.0067 per ms. durationMs must not be zero, or the rate is a division by zero.
        this.handler.post(new ZoomAnimator(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    /**
     * Moves the image freely, even past its edges.
     */
    final void scrollBy(float dx, float dy)
    {
        this.suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the image, then keeps it centred or against the view's edges.
     */
    final void panBy(float dx, float dy)
    {
        // Moves first, then measures the result and corrects it with a second move.
        scrollBy(dx, dy);
        final RectF offset = getCenterOffset();
        scrollBy(offset.left, offset.top);
    }

    final void flingBy(float dx, float dy)
    {
        this.handler.post(new ScrollAnimator(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * The move (left, top) that centres an image smaller than the view, or closes a gap at an
     * edge of a larger one.
     */
    final RectF getCenterOffset()
    {
        final RectF offset = new RectF();
        if (this.bitmapDisplayed != null)
        {
            // The bitmap's unrotated bounds, mapped through the full matrix, give its rectangle on
            // screen.
            final RectF rect = new RectF(0, 0, this.bitmapDisplayed.width, this.bitmapDisplayed.height);
            getImageViewMatrix().mapRect(rect);
            offset.left = centerDelta(rect.left, rect.right, getWidth());
            offset.top = centerDelta(rect.top, rect.bottom, getHeight());
        }
        return offset;
    }

    private static float centerDelta(float start, float end, int size)
    {
        // An image smaller than the view is shifted so both gaps are equal: start 100 and end 300
        // in a size of 500 give 50. A larger image has a gap at its start pulled back to 0 (start
        // 20 gives -20) or a gap at its end pushed out to the edge (end 400 in 500 gives 100);
        // otherwise the move is 0.
        if (end - start < size)
        {
            return (size - start - end) / 2.0F;
        }
        if (start > 0)
        {
            return -start;
        }
        return (end < size) ? (size - end) : 0.0F;
    }
}
