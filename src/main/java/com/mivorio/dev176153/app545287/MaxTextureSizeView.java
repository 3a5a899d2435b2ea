/*
 * Measures the limits that bitmaps must fit within by drawing once, stores them in BitmapDecoder's
 * static fields, and then schedules its own removal.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * An empty view that, on its first draw, stores the canvas's maximum bitmap size in BitmapDecoder
 * and then removes itself from its parent.
 */
public final class MaxTextureSizeView extends View implements Runnable
{
    public MaxTextureSizeView(Activity activity)
    {
        super(activity);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        BitmapDecoder.maxTextureWidth = canvas.getMaximumBitmapWidth();
        BitmapDecoder.maxTextureHeight = canvas.getMaximumBitmapHeight();
        // Removed after the draw pass, since the parent is iterating its children now.
        post(this);
    }

    @Override
    public final void run()
    {
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent != null)
        {
            // The parent is null when the view is already detached, and then there is nothing to
            // remove.
            parent.removeView(this);
        }
    }
}
