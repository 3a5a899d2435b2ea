/*
 * Stores and looks up decoded bitmaps under a string key, such as an asset path.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.Bitmap;

public interface BitmapCache {
	boolean hasBitmap(String key);

	Bitmap getBitmap(String key);

	void putBitmap(String key, Bitmap bitmap);
}
