/*
 * Follows a two-finger pinch from raw touch events. It keeps private copies of the event that
 * started the pinch or last passed a step, and of the newest event. From each pair it derives the
 * finger-to-finger vectors, their lengths as spans, the focus midpoint, the elapsed time and the
 * summed pressures, then hands itself to a ScaleListener to read them. The listener's return
 * decides whether the baseline moves forward, and a finger lifting or a cancel ends the pinch and
 * frees the copies.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ScaleTracker
{
    Context context;
    ScaleListener listener;
    float focusX;
    float focusY;
    long timeDelta;
    float scaleFactor;
    boolean inProgress;

    float prevPressure;
    float currPressure;
    float spanMax;
    float spanMin;
    MotionEvent prevEvent;
    private MotionEvent currEvent;
    /**
     * Edge slop from the system configuration for this context, scaled to screen density.
     */
    float edgeSlop;
    boolean quickScale;
    /**
     * Span caches: -1 marks them stale after each update, so each span is computed on its first
     * read.
     */
    private float currLen;
    private float prevLen;
    private float prevFingerDiffX;
    private float prevFingerDiffY;
    private float currFingerDiffX;
    private float currFingerDiffY;

    public ScaleTracker(Context context, ScaleListener listener)
    {
        ViewConfiguration config = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;
        edgeSlop = config.getScaledEdgeSlop();
    }

    /**
     * Reads the second pointer, so the event must hold at least two pointers.
     */
    static float getFocusX(MotionEvent event)
    {
        return event.getX()
                - event.getRawX() + event.getX(1);
    }

    static float getFocusY(MotionEvent event)
    {
        return event.getY()
                - event.getRawY() + event.getY(1);
    }

    /**
     * Copies made by MotionEvent.obtain must be recycled once done with. This frees both copies
     * and ends any pinch, and skips copies that are already null.
     */
    final void reset()
    {
        if (prevEvent != null)
        {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null)
        {
            currEvent.recycle();
            currEvent = null;
        }
        quickScale = false;
        inProgress = false;
    }

    /**
     * Distance between the two fingers in the newest event, computed once per update. Example: a
     * vector of 300 by 400 gives 500.
     */
    public final float getCurrSpan()
    {
        if (this.currLen == -1.0F)
        {
            float dx = this.currFingerDiffX;
            float dy = this.currFingerDiffY;
            this.currLen = ((float) Math.sqrt(dx * dx + dy * dy));
        }
        return this.currLen;
    }

    /**
     * Distance between the two fingers in the baseline event, cached the same way as the current
     * span.
     */
    public final float getPrevSpan()
    {
        if (this.prevLen == -1.0F)
        {
            float dx = this.prevFingerDiffX;
            float dy = this.prevFingerDiffY;
            this.prevLen = ((float) Math.sqrt(dx * dx + dy * dy));
        }
        return this.prevLen;
    }

    /**
     * Requires prevEvent to be set and both events to hold two pointers. The old current copy is
     * recycled before a new one is taken, so copies do not pile up.
     */
    final void updateStateByEvent(MotionEvent curr)
    {
        MotionEvent prev = this.prevEvent;

        if (this.currEvent != null)
        {
            this.currEvent.recycle();
        }
        this.currEvent = MotionEvent.obtain(curr);

        this.currLen = -1.0F;
        this.prevLen = -1.0F;
        this.scaleFactor = -1.0F;

        float px0 = prev.getX(0);
        float py0 = prev.getY(0);
        float px1 = prev.getX(1);
        float py1 = prev.getY(1);
        float cx0 = curr.getX(0);
        float cy0 = curr.getY(0);
        float cx1 = curr.getX(1);
        float cy1 = curr.getY(1);

        // Vectors from the first finger to the second; their lengths are the spans.
        float pvx = px1 - px0;
        float pvy = py1 - py0;

        float cvx = cx1 - cx0;
        float cvy = cy1 - cy0;
        this.prevFingerDiffX = pvx;
        this.prevFingerDiffY = pvy;
        this.currFingerDiffX = cvx;
        this.currFingerDiffY = cvy;

        // Focus is the midpoint between the fingers: fingers at (100, 200) and (300, 400) give a
        // vector of (200, 200) and a focus of (200, 300).
        this.focusX = (cx0 + cvx * 0.5F);
        this.focusY = (cy0 + cvy * 0.5F);

        // Milliseconds between the baseline and the newest event.
        this.timeDelta = (curr.getEventTime() - prev.getEventTime());

        this.currPressure = (curr.getPressure(0) + curr.getPressure(1));
        this.prevPressure = (prev.getPressure(0) + prev.getPressure(1));
    }

    public final boolean isInProgress()
    {
        return inProgress;
    }

    /**
     * A second pointer going down starts a pinch; each move reports to the listener, which moves
     * the previous event on when it accepts the step; a pointer going up ends the pinch.
     */
    public final boolean onTouchEvent(MotionEvent event)
    {
        final int action = event.getActionMasked();
        if (!inProgress)
        {
            // A pinch starts only when a second finger lands with exactly two fingers down. A
            // further finger landing is ignored, both here and while a pinch is running.
            if ((action == MotionEvent.ACTION_POINTER_DOWN) && (event.getPointerCount() == 2))
            {
                reset();
                // The baseline and the newest event hold the same content, so the first two spans
                // are equal and the scale ratio starts at 1.
                prevEvent = MotionEvent.obtain(event);
                updateStateByEvent(event);
                inProgress = true;
            }
        }
        else if (action == MotionEvent.ACTION_MOVE)
        {
            updateStateByEvent(event);
            // When the listener declines a step, the baseline stays put, so the next move is
            // measured against the older event and small steps add up.
            if (listener.onScale(this))
            {
                prevEvent.recycle();
                prevEvent = MotionEvent.obtain(event);
            }
        }
        else if ((action == MotionEvent.ACTION_POINTER_UP) || (action == MotionEvent.ACTION_UP)
                || (action == MotionEvent.ACTION_CANCEL))
        {
            reset();
        }
        // Every event is reported as consumed.
        return true;
    }
}
