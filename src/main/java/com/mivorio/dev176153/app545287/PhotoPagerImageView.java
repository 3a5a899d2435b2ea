/*
 * The gallery's zoomable image: setImageBitmapReset shows a bitmap unrotated and fitted at zoom 1,
 * clearing any zoom or pan left over from an earlier bitmap.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The gallery's zoomable photo: an ImageViewTouch that shows each loaded bitmap unzoomed.
 */
public class PhotoPagerImageView extends ImageViewTouch
{
    public PhotoPagerImageView(Context context)
    {
        super(context);
    }

    public PhotoPagerImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final void setImageBitmapReset(Bitmap bitmap)
    {
        // Kept in step with the supp matrix, which the reset below returns to scale 1.
        this.currentScale = 1.0F;
        setRotatedBitmap(bitmap, 0, true);
    }
}
