package com.mivorio.dev176153.app545287;

import android.graphics.drawable.Drawable;

/**
 * An interface for receiving notifications when a drawable has been loaded.
 */
public interface DrawableCallback {

	/**
	 * Receive the callback that the target resourceId has been loaded.
	 *
	 * @param drawable the loaded drawable.
	 */
	void onDrawableLoaded(Drawable drawable);
}
