/*
 * Runnable that passes a RotatedBitmap's bitmap and rotation, with the stored animate flag, to
 * ImageViewTouchBase.setRotatedBitmap, so the call can be posted and run later.
 */
package com.mivorio.dev176153.app545287;

final class BitmapSetter implements Runnable
{
    final ImageViewTouchBase base;
    final RotatedBitmap rotated;
    final boolean animate;

    BitmapSetter(ImageViewTouchBase base, RotatedBitmap rotated, boolean animate)
    {
        this.base = base;
        this.rotated = rotated;
        this.animate = animate;
    }

    @Override
    public final void run()
    {
        this.base.setRotatedBitmap(this.rotated.bitmap, this.rotated.getRotation(), this.animate);
    }
}
