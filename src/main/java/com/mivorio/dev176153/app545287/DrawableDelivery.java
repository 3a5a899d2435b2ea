package com.mivorio.dev176153.app545287;

import android.graphics.drawable.Drawable;

/**
 * The delivery target for the DrawableWorker, which will be posted back to the UI thread
 * in a handler. It passes the loaded drawable to the request's callback.
 */
final class DrawableDelivery implements Runnable {
	/**
	 * The drawable that needs to be delivered to the request.
	 */
	final Drawable drawable;

	/**
	 * The request whose callback receives the drawable.
	 */
	final DrawableRequest request;

	/**
	 * A back-reference to the originating worker.
	 */
	final DrawableWorker worker;

	/**
	 * Initialize and assign the fields from the constructor, which should only be called
	 * from the DrawableWorker, after it has loaded the drawable.
	 *
	 * @param worker   the originating worker
	 * @param request  the request object holding the callback.
	 * @param drawable the drawable to deliver
	 */
	DrawableDelivery(final DrawableWorker worker, final DrawableRequest request, final Drawable drawable) {
		super();
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	/**
	 * Deliver the drawable to the request's callback, if it has one.
	 */
	@Override
	public final void run() {
		// Runs on the handler's thread, so the callback may touch views. A null callback drops the
		// drawable, but the worker has already cached it, so a later request is served from the
		// cache.
		if (this.request.callback != null) {
			this.request.callback.onDrawableLoaded(this.drawable);
		}
	}
}
