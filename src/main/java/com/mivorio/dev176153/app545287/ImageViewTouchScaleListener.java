/*
 * Pinch callback for ImageViewTouch. It multiplies the view's current scale by the span factor,
 * clamps the result to between 0.9 and the view's maximum zoom, zooms about (x, y), stores the new
 * scale and marks the view as scaling. Example: a current scale of 2 and a span of 1.5 give 3,
 * which becomes 2.5 if the maximum zoom is 2.5.
 */
package com.mivorio.dev176153.app545287;

final class ImageViewTouchScaleListener implements ScaleGestureCallback
{
    final ImageViewTouch view;

    ImageViewTouchScaleListener(ImageViewTouch view)
    {
        this.view = view;
    }

    @Override
    public final boolean onScale(float span, float x, float y)
    {
        float targetScale = this.view.currentScale;

        view.scaling = true;
        targetScale = span * targetScale;
        targetScale = Math.min(view.getMaxZoom(),
                Math.max(targetScale, 0.9f));

        this.view.zoomTo(targetScale, x, y);
        view.currentScale = Math.min(view.getMaxZoom(),
                Math.max(targetScale, 0.9f));
        this.view.scaleMode = 1;
        this.view.invalidate();

        return true;
    }
}
