/*
 * Scrolls an ImageViewTouchBase by a given distance over 500 ms with cubic ease-out, posting
 * itself to the view's handler for each frame. Each frame scrolls only the change since the
 * previous frame, tracked in lastX and lastY. After the final frame it pans by any offset that
 * getCenterOffset reports.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.RectF;

final class ScrollAnimator implements Runnable
{
    final ImageViewTouchBase base;
    final float deltaX;
    final float deltaY;
    final float duration;
    final long startTime;
    float lastX;
    float lastY;

    /**
     * startTime must be on the System.currentTimeMillis clock, because run measures elapsed time
     * against it.
     */
    ScrollAnimator(ImageViewTouchBase base, long startTime, float dx, float dy)
    {
        this.base = base;
        this.duration = 500.0F;
        this.startTime = startTime;
        this.deltaX = dx;
        this.deltaY = dy;
        this.lastX = 0.0F;
        this.lastY = 0.0F;
    }

    @Override
    public final void run()
    {
        long now = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the final frame lands exactly on the full
        // distance.
        float currentMs = Math.min(this.duration, (float) (now - this.startTime));
        float offsetX = Easing.easeOut(currentMs, this.deltaX, this.duration);
        float offsetY = Easing.easeOut(currentMs, this.deltaY, this.duration);

        // Example: at 250 ms of a 100 px move the eased offset is 87.5, so if the last offset was
        // 60, this frame scrolls 27.5.
        this.base.scrollBy(offsetX - this.lastX, offsetY - this.lastY);

        this.lastX = offsetX;
        this.lastY = offsetY;
        if (currentMs < this.duration)
        {
            this.base.handler.post(this);
            return;
        }

        // Runs once, after the last frame, and pans away any nonzero left or top offset in a
        // single step.
        RectF centerRect = this.base.getCenterOffset();
        if ((centerRect.left != 0.0F) || (centerRect.top != 0.0F))
        {
            this.base.panBy(centerRect.left, centerRect.top);
        }
    }
}
