/*
 * Animates a zoom linearly about a fixed point. Each run sets the scale to startScale plus
 * scaleRate times the elapsed milliseconds, with elapsed time capped at the duration. It posts
 * itself to the view's handler until the duration has passed.
 */
package com.mivorio.dev176153.app545287;

final class ZoomAnimator implements Runnable
{
    final ImageViewTouchBase base;
    final float centerX;
    final float centerY;
    final float scaleRate;
    final float duration;
    final float startScale;
    final long startTime;

    ZoomAnimator(ImageViewTouchBase base, float durationMs,
                                long startTime, float startScale, float scaleRate,
                                float centerX, float centerY)
    {
        this.base = base;
        this.duration = durationMs;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleRate = scaleRate;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run()
    {
        long now = System.currentTimeMillis();

        // Capping elapsed time means a late frame still ends at the intended scale and does not go
        // past it.
        float currentMs = Math.min(this.duration, (float) (now - this.startTime));

        // Example: a start of 1, a rate of 0.005 per ms and a duration of 200 give 1.5 at 100 ms
        // and 2 at the end; the final frame always lands on startScale plus scaleRate times the
        // duration.
        float newScale = this.startScale + this.scaleRate * currentMs;

        this.base.zoomTo(newScale, this.centerX, this.centerY);

        if (currentMs < this.duration)
        {
            this.base.handler.post(this);
        }
    }
}
