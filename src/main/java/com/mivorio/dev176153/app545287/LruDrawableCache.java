package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * A basic cache for holding drawables with a limited budget.
 */
public final class LruDrawableCache implements DrawableCache {
	/*
	 * Data Fields
	 */
	private WeakReference<Context> contextRef = null;
	/**
	 * Holds bitmaps, not drawables, keyed by the decimal string of the id. For example, id 42 is
	 * stored under "42".
	 */
	private final LruCache lruCache;

	/**
	 * Initialize the drawable cache with the provided context argument.
	 *
	 * @param context the context to hold the weak reference to
	 */
	public LruDrawableCache(final Context context) {
		// Picasso sizes the memory budget from the context. Least recently used bitmaps are
		// evicted once that budget is exceeded.
		this.lruCache = new LruCache(context);
		// Held weakly so the cache does not keep the context alive. Once the context is collected,
		// getDrawable returns null.
		this.contextRef = new WeakReference<Context>(context);
	}

	/**
	 * Get the drawable from the cache, returning null if not present or if the context is gone.
	 * A new BitmapDrawable is created around the cached bitmap on each call.
	 *
	 * @param resourceId the drawable id of the item to fetch.
	 * @return the cached drawable, if present, or null if not.
	 */
	@Override
	public final Drawable getDrawable(final int resourceId) {
		final String key = Integer.toString(resourceId);
		final Bitmap bitmap = this.lruCache.get(key);
		Context context = null;
		Resources resources = null;
		// A collected context yields null even for a cached bitmap. This is why a true hasDrawable
		// does not guarantee a drawable.
		if (this.contextRef != null && (context = this.contextRef.get()) != null) {
			resources = context.getResources();
		}
		// The bitmap is shared between callers, but each call gets its own BitmapDrawable wrapper.
		return (bitmap != null && resources != null ? new BitmapDrawable(resources, bitmap) : null);
	}

	/**
	 * Put a drawable into the LRU Cache under the given key.
	 *
	 * @param resourceId the drawable id key to store the drawable under.
	 * @param drawable   the drawable to put into the cache.
	 */
	@Override
	public final void putDrawable(final int resourceId, final Drawable drawable) {
		// Convert the drawable into a bitmap.
		// In the case of a BitmapDrawable, it will yield its bitmap without further conversion.
		// In other cases, this will read the intrinsic boundaries and use these to draw the resource in a canvas.
		final Bitmap bitmap;
		// The drawable's own bitmap is stored, so later changes to that bitmap affect the cached
		// entry.
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		}
		else {
			// A missing or zero intrinsic size is clamped to 1, because Bitmap.createBitmap
			// rejects sizes of 0 or less. For example, -1 x -1 becomes 1 x 1.
			final int width = (drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth());
			final int height = (drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight());
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			// This changes the bounds of the drawable that was passed in.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		if (bitmap != null) {
			this.lruCache.set(Integer.toString(resourceId), bitmap);
		}
	}

	/**
	 * Get a value that indicates if the item is in the cache. Note that a true result does not
	 * guarantee that getDrawable will return a value, but if a false value is provided, then it
	 * guarantees that getDrawable will also produce a null response.
	 *
	 * @param resourceId the drawable id to check for
	 * @return true if the drawable is known to exist, and false if it definitely does not exist in the cache.
	 */
	@Override
	public final boolean hasDrawable(final int resourceId) {
		String key = Integer.toString(resourceId);
		// Checks only the bitmap, not the context, so it can be true while getDrawable returns
		// null.
		return (this.lruCache.get(key) != null);
	}
}
