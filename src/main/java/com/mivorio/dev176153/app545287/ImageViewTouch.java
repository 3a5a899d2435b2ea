/*
 * Routes each touch to a ScaleTracker first, and to the GestureDetector only while no pinch is in
 * progress, so a pinch is never also read as a drag or a fling. Each pinch step comes back through
 * onScale as a span ratio and is passed on to ImageViewTouchScaleListener together with the focus
 * point.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * ImageViewTouchBase driven by touches: a GestureDetector with TouchGestureListener for taps,
 * drags, flings and long presses, and a ScaleTracker whose pinches reach
 * ImageViewTouchScaleListener.
 */
public class ImageViewTouch extends ImageViewTouchBase implements ScaleListener
{
    float currentScale = 1.0F;
    boolean scaling;
    int scaleMode;
    final ScaleTracker scaleDetector;
    private final GestureDetector gestureDetector;
    private final ScaleGestureCallback scaleCallback = new ImageViewTouchScaleListener(this);

    public ImageViewTouch(Context context)
    {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
        this.scaleDetector = new ScaleTracker(context, this);
    }

    @Override
    public boolean onScale(ScaleTracker detector)
    {
        // The factor is this step's span over the previous one: fingers moving from 200 to 220
        // pixels apart give 1.1, a 10% zoom-in.
        return this.scaleCallback.onScale(detector.getCurrSpan() / detector.getPrevSpan(),
                detector.focusX, detector.focusY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A new gesture may long press again.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            this.scaling = false;
        }
        // The scale tracker sees every event, even during a drag, so it can notice a second
        // finger.
        this.scaleDetector.onTouchEvent(event);
        if (!this.scaleDetector.isInProgress())
        {
            this.gestureDetector.onTouchEvent(event);
        }
        // Always returns true, so this view keeps receiving the rest of each gesture's events.
        return true;
    }

    /**
     * Steps a third of the max zoom up per double tap; at the max zoom it goes back to 1.
     */
    final float nextDoubleTapScale(float scale, float maxZoom)
    {
        // The 0.01 margin catches a scale that stops just under the maximum after float
        // arithmetic. With maxZoom 3 the taps go 1, 2, 3, then back to 1; with maxZoom 4 they go
        // 1, 2.33, 3.67, 4, then 1.
        if (scale >= maxZoom - 0.01F)
        {
            return 1.0F;
        }
        return Math.min(maxZoom, scale + maxZoom / 3.0F);
    }

    /**
     * Called after a long press reached the long click listeners; nothing more to do.
     */
    static void onLongPressHandled()
    {
    }
}
