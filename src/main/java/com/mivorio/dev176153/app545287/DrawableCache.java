package com.mivorio.dev176153.app545287;

import android.graphics.drawable.Drawable;

/**
 * An interface for holding a cache of loaded drawables - this includes put and get logic.
 */
public interface DrawableCache {
	/**
	 * Check to see if the cache has a particular id of drawable.
	 *
	 * @param resourceId the resourceId to check for.
	 * @return true if the drawable was previously put into the cache.
	 */
	boolean hasDrawable(int resourceId);

	/**
	 * Get the loaded drawable for the provided resourceId, or null if not present.
	 * You can check to see if the drawable has been loaded by calling the hasDrawable method first.
	 *
	 * @param resourceId the resourceId to search for.
	 * @return the drawable that has been cached, or null if absent.
	 */
	Drawable getDrawable(int resourceId);

	/**
	 * Put a drawable into the cache, replacing any previously stored value.
	 *
	 * @param resourceId the resourceId to store the drawable under.
	 * @param drawable   the drawable to put into the cache.
	 */
	void putDrawable(int resourceId, Drawable drawable);
}
