/*
 * Receives the drawable that a bitmap load produces, once it is ready.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
	void onBitmapLoaded(BitmapDrawable bitmap);
}
