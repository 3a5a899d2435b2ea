/*
 * Tests BitmapDecoder's sample-size rule and BitmapLoader's cache. The sample size is the power of
 * two that brings both sides within 1024, or within a smaller texture limit. A first load returns
 * null and delivers later through the callback. A second load of the same path returns the cached
 * drawable at once.
 */
package com.mivorio.dev176153.app545287;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoadingTest
{
    /**
     * Fills only outWidth and outHeight, the two fields a bounds-only decode would set.
     */
    private static int sampleSize(int width, int height)
    {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapDecoder.calculateSampleSize(options, 1024, 1024);
    }

    @Test
    public void sampleSizeHalvesUntilBothSidesFitTheLimit()
    {
        // The texture limits are static and shared, so the test sets them before each group of
        // checks. Zero leaves the requested 1024 as the only limit.
        BitmapDecoder.maxTextureWidth = 0;
        BitmapDecoder.maxTextureHeight = 0;
        assertEquals(1, sampleSize(320, 240));
        // 3000x2000 halves to 1500x1000, still wider than 1024, then to 750x500, so the size is 4.
        assertEquals(4, sampleSize(3000, 2000));
        assertEquals(2, sampleSize(800, 1500));
        // A texture limit below 1024 replaces the requested limit.
        BitmapDecoder.maxTextureWidth = 512;
        BitmapDecoder.maxTextureHeight = 4096;
        // The 512 width limit applies: 800 halves to 400, which fits, so the size is 2.
        assertEquals(2, sampleSize(800, 600));
    }

    @Test
    public void secondLoadOfAPathIsServedFromTheCache() throws Exception
    {
        final BitmapLoader loader = BitmapLoader.create(RuntimeEnvironment.getApplication());
        final String path = "Gallery76135/gallery_545287_176153_76135/photo3.png";
        final BitmapDrawable[] delivered = new BitmapDrawable[1];
        // Nothing is cached yet, so the call returns null and the bitmap arrives on the callback.
        assertNull(loader.loadBitmap(path, new BitmapCallback()
        {
            @Override
            public void onBitmapLoaded(BitmapDrawable bitmap)
            {
                delivered[0] = bitmap;
            }
        }));
        Gallery76135Test.settle(loader);
        assertNotNull(delivered[0]);
        // A null callback is enough here because a cache hit returns the drawable directly, and
        // assertSame shows it is the same bitmap.
        assertSame(delivered[0].getBitmap(), loader.loadBitmap(path, null).getBitmap());
    }
}
