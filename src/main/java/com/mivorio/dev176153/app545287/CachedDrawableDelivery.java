package com.mivorio.dev176153.app545287;

import android.graphics.drawable.Drawable;

/**
 * The delivery target for a cached drawable, which will be posted back to the UI thread
 * in a handler. This does a get back to the cache, and then invokes the delivery callback.
 */
final class CachedDrawableDelivery implements Runnable {
	/**
	 * The request whose callback receives the drawable.
	 */
	final DrawableRequest request;

	/**
	 * A back-reference to the originating worker, used to reach the cache.
	 */
	final DrawableWorker worker;

	/**
	 * Initialize and assign the fields from the constructor, which should only be called
	 * from the DrawableWorker, after it has found the drawable in the cache.
	 *
	 * @param worker  the worker to use to retrieve the drawable from the cache on the UI thread
	 * @param request the request object holding the callback.
	 */
	CachedDrawableDelivery(final DrawableWorker worker, final DrawableRequest request) {
		super();
		this.worker = worker;
		this.request = request;
	}

	/**
	 * Retrieve the drawable from the cache and deliver it.
	 */
	@Override
	public final void run() {
		if (this.request.callback != null) {
			// The cache is read again at delivery time. If the context was collected since the
			// worker's check, this yields null and the callback is not called.
			Drawable drawable = this.worker.owner.cache.getDrawable(this.request.resourceId);
			if (drawable != null) {
				this.request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
