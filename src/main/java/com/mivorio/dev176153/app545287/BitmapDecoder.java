/*
 * Decodes images from a stream, downsampling by a power of two so that neither side exceeds a
 * limit. The limit is the device's maximum texture size once it is known. checkMaxTextureSize
 * arranges for that limit to be filled: from Ice Cream Sandwich on it adds a measuring view to the
 * activity, and on earlier versions it fixes 1024 by 1024. Until then, 1024 is used for both
 * sides.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder
{
    /**
     * Largest texture side for this device; zero means not yet measured, and calculateSampleSize
     * then falls back to 1024.
     */
    static int maxTextureWidth;

    static int maxTextureHeight;

    /**
     * Doubles the sample size until both scaled sides fit. The given maximum is replaced by the
     * texture limit only when that limit is below 1024. Example: a 3000 by 2000 image with max
     * 1024 tries 1 (3000 too wide), then 2 (1500 too wide), then 4 (750 by 500), and returns 4.
     */
    static int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        int targetMaxWidth = 0;
        int targetMaxHeight = 0;
        if (maxTextureWidth > 0)
        {
            targetMaxWidth = maxTextureWidth;
        }
        else
        {
            targetMaxWidth = 1024;
        }
        if (maxTextureHeight > 0)
        {
            targetMaxHeight = maxTextureHeight;
        }
        else
        {
            targetMaxHeight = 1024;
        }
        if (1024 > targetMaxWidth)
        {
            maxWidth = targetMaxWidth;
        }
        if (1024 > targetMaxHeight)
        {
            maxHeight = targetMaxHeight;
        }
        while ((height / inSampleSize > maxHeight) || (width / inSampleSize > maxWidth))
        {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    public static Bitmap decode(InputStream inputStream)
    {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions into opts and produces no bitmap, so the sample
        // size can be chosen before the real decode.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, opts);
        opts.inSampleSize = calculateSampleSize(opts, 1024, 1024);
        opts.inJustDecodeBounds = false;
        /* Need to reset the stream so the image will decode properly */
        try
        {
            // The second pass must start again at the beginning of the image, so the stream needs
            // working mark and reset. If reset fails, the warning is logged and decoding continues
            // from the stream's current position.
            inputStream.reset();
        }
        catch (IOException e)
        {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(inputStream, null, opts);
    }

    public static void checkMaxTextureSize(Activity activity)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            if (maxTextureWidth > 0 && maxTextureHeight > 0)
            {
                // Already measured by an earlier MaxTextureSizeView.
            }
            else
            {
                // The measuring view goes into the activity's content root. If there is no content
                // root, the limits stay at zero and the 1024 fallback applies.
                ViewGroup parent = (ViewGroup)activity.findViewById(android.R.id.content);
                if (parent != null)
                {
                    MaxTextureSizeView maxSize = new MaxTextureSizeView(activity);
                    parent.addView(maxSize);
                }
            }
        }
        else
        {
            maxTextureWidth = 1024;
            maxTextureHeight = 1024;
        }
    }
}
