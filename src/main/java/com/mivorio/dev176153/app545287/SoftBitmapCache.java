/*
 * Caches bitmaps through soft references, so the garbage collector may clear a bitmap under memory
 * pressure while its key stays in the map.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
	private final HashMap<String, SoftReference<Bitmap>> softCache =
			new HashMap<String, SoftReference<Bitmap>>();

	@Override
	public final Bitmap getBitmap(final String key) {
		SoftReference<Bitmap> ref = this.softCache.get(key);
		return ref.get();
	}

	@Override
	public final void putBitmap(final String key, final Bitmap value) {
		this.softCache.put(key, new SoftReference<Bitmap>(value));
	}

	@Override
	public final boolean hasBitmap(final String key) {
		// A true result only means the key was stored; the bitmap may since have been cleared, so
		// getBitmap can still return null.
		return this.softCache.containsKey(key);
	}
}
