/*
 * Turns gestures on an ImageViewTouch into view actions. A double tap animates to the next zoom
 * step, a fling or a scroll moves the image, a long press triggers the view's long click, and a
 * single tap triggers its click. Fling and scroll are ignored while more than one finger is down
 * or a pinch is in progress, so a pinch does not also pan.
 */
package com.mivorio.dev176153.app545287;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final ImageViewTouch view;

    TouchGestureListener(ImageViewTouch touch)
    {
        super();
        this.view = touch;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event)
    {
        final float scale = this.view.getScale();
        float targetScale = this.view.nextDoubleTapScale(scale, this.view.getMaxZoom());
        // The target is clamped to between 0.9 and the maximum zoom. currentScale is set before
        // the animation, so the next pinch step, which reads currentScale, starts from the target.
        targetScale = Math.min(this.view.getMaxZoom(), Math.max(targetScale, 0.9f));

        this.view.currentScale = targetScale;
        // Always center on double-tap point
        this.view.animateZoomTo(targetScale, event.getX(), event.getY(), 200.0f);
        this.view.invalidate();
        // Returns the base result, which for SimpleOnGestureListener is false.
        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, final float velocityX, final float velocityY)
    {
        boolean result = false;
        // GestureDetector can pass a null first event, so the fling is dropped.
        if (event1 == null)
            return result;
        if ((event1.getPointerCount() > 1) ||
                (event2.getPointerCount() > 1) ||
                this.view.scaleDetector.isInProgress())
            return result;

        // A third of the fling velocity becomes the distance passed to flingBy: 1500 px/s gives
        // 500.
        final float diffX = velocityX / 3f;
        final float diffY = velocityY / 3f;

        this.view.flingBy(diffX, diffY);
        this.view.invalidate();
        result = super.onFling(event1, event2, velocityX, velocityY);

        return result;
    }

    @Override
    public final void onLongPress(MotionEvent e)
    {
        super.onLongPress(e);
        // No long click is performed while the view is marked as scaling.
        if (!this.view.scaling)
        {
            this.view.performLongClick();
            ImageViewTouch.onLongPressHandled();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2,
                                  final float distanceX,
                                  final float distanceY)
    {
        boolean result = false;
        if ((e1 == null) || (e2 == null))
            return result;
        if ((e1.getPointerCount() > 1) ||
                (e2.getPointerCount() > 1) ||
                this.view.scaleDetector.isInProgress())
            return result;
        // The image pans only when its scale is not 1; at scale 1 the scroll is not consumed. The
        // distances are negated because the detector reports the previous position minus the
        // current one, so this makes the image follow the finger.
        if (this.view.getScale() != 1.0F)
        {
            this.view.panBy(-distanceX, -distanceY);
            this.view.invalidate();
            result = super.onScroll(e1, e2, distanceX, distanceY);
        }
        return result;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event)
    {
        // performClick returns true when an OnClickListener ran; otherwise the base class handles
        // the tap.
        if (this.view.performClick())
        {
            return true;
        }
        else
        {
            return super.onSingleTapConfirmed(event);
        }
    }
}
