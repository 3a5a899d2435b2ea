/*
 * Builds MotionEvents by hand on a clock owned by the test, which moves 50 ms after each event.
 * Gesture outcomes such as a tap, a double tap, a fling or a long press therefore depend on how
 * each test shifts time between events. After gestures with animations, settle idles the main
 * looper with real sleeps between rounds. Results are read from getScale and the image matrix's x
 * translation.
 */
package com.mivorio.dev176153.app545287;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Photo zoom: a 100x100 bitmap fitted into a 400x400 PhotoPagerImageView, driven by touches.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoZoomTest
{
    private PhotoPagerImageView view;
    private long down;
    private long time;

    @Before
    public void setUp()
    {
        view = new PhotoPagerImageView(RuntimeEnvironment.getApplication());
        // Set before layout: applied once the view has its size.
        view.setImageBitmapReset(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 400, 400);
        settle();
        // Events start from the looper clock so that timers posted during a gesture line up with
        // it.
        time = SystemClock.uptimeMillis();
    }

    /** Runs the posted animators, which time themselves with the real System.currentTimeMillis. */
    private static void settle()
    {
        // 40 rounds of 20 ms give the animators about 800 ms of real time.
        for (int i = 0; i < 40; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
    }

    /** Sends one event; xy holds x, y for each pointer. */
    private void touch(int action, float... xy)
    {
        if (action == MotionEvent.ACTION_DOWN)
        {
            // Every later event of the gesture reuses this down time, as a real gesture does.
            down = time;
        }
        // Pointer ids follow the order of the x, y pairs: touch(a, 150, 200, 250, 200) makes
        // pointer 0 at 150,200 and pointer 1 at 250,200.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++)
        {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        time += 50;
    }

    private void doubleTap(float x, float y)
    {
        // Events land at t, t+50, t+100 and t+150, which keeps both taps within the double-tap
        // timeout.
        for (int i = 0; i < 2; i++)
        {
            touch(MotionEvent.ACTION_DOWN, x, y);
            touch(MotionEvent.ACTION_UP, x, y);
        }
        settle();
    }

    private float translateX()
    {
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        return v[Matrix.MTRANS_X];
    }

    /** Drags along y 200; a slow drag rests before lifting, so it does not fling. */
    private void drag(float fromX, float toX, boolean slow)
    {
        touch(MotionEvent.ACTION_DOWN, fromX, 200);
        // Slow: the moves come at t+1050 and t+1100 and the up at t+1150, after a rest. Fast: the
        // moves come at t+10 and t+20 and the up at t+70, 100 pixels in 10 ms, which flings.
        time += slow ? 1000 : -40;
        touch(MotionEvent.ACTION_MOVE, toX, 200);
        time += slow ? 0 : -40;
        touch(MotionEvent.ACTION_MOVE, toX, 200);
        touch(MotionEvent.ACTION_UP, toX, 200);
    }

    @Test
    public void zoomPanFlingAndLongPress()
    {
        // A fling whose down event went elsewhere comes without a first event and moves nothing.
        touch(MotionEvent.ACTION_MOVE, 300, 200);
        time -= 40;
        touch(MotionEvent.ACTION_MOVE, 200, 200);
        time -= 40;
        touch(MotionEvent.ACTION_UP, 200, 200);
        assertEquals(0, translateX(), 0.01f);

        drag(200, 300, true);
        // At scale 1 the image exactly fills the view, so a drag has nothing to pan.
        assertEquals(0, translateX(), 0.01f);

        doubleTap(100, 200);
        assertEquals(2, view.getScale(), 0.01f);
        // The tapped point stays put: 2 * 100 - 100 = 100.
        assertEquals(-100, translateX(), 0.5f);

        drag(200, 250, true);
        // A 50 pixel drag at scale 2 moves the translation from -100 to -50.
        assertEquals(-50, translateX(), 0.5f);
        drag(300, 350, true);
        // Stopped at the left edge.
        assertEquals(0, translateX(), 0.5f);

        // A fast drag 100 pixels to the left. After settle, the fling animation must carry the
        // image further in the same direction.
        drag(300, 200, false);
        float afterDrag = translateX();
        settle();
        assertTrue(translateX() < afterDrag);

        boolean[] longClicked = new boolean[1];
        view.setOnLongClickListener(v -> longClicked[0] = true);
        // The clock is reset because the earlier shifts left it apart from the looper clock that
        // times the long press.
        time = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // One second is longer than the long-press timeout, so the posted long-press check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(longClicked[0]);
    }

    @Test
    public void pinchScalesWithinLimits()
    {
        touch(MotionEvent.ACTION_DOWN, 150, 200);
        // ACTION_POINTER_DOWN carrying pointer index 1: the second finger lands while the first
        // stays down.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(second, 150, 200, 250, 200);
        // The span grows from 100 to 200 pixels, so the scale doubles to 2.
        touch(MotionEvent.ACTION_MOVE, 100, 200, 300, 200);
        assertEquals(2, view.getScale(), 0.01f);
        // A 400 pixel span would mean scale 4, but the scale stops at getMaxZoom.
        touch(MotionEvent.ACTION_MOVE, 0, 200, 400, 200);
        assertEquals(view.getMaxZoom(), view.getScale(), 0.01f);
        // A 20 pixel span would take the scale far below 1, and it stops at 0.9.
        touch(MotionEvent.ACTION_MOVE, 190, 200, 210, 200);
        assertEquals(0.9f, view.getScale(), 0.01f);
    }

    @Test
    public void doubleTapsStepUpThenBackToOne()
    {
        // Maximum zoom is 3, so the double-tap steps are 1 to 2, 2 to 3, and 3 back to 1.
        assertEquals(3, view.getMaxZoom(), 0);
        doubleTap(200, 200);
        assertEquals(2, view.getScale(), 0.01f);
        doubleTap(200, 200);
        assertEquals(3, view.getScale(), 0.01f);
        doubleTap(200, 200);
        assertEquals(1, view.getScale(), 0.01f);
    }
}
