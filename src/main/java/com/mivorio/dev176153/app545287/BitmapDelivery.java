/*
 * Hands a newly decoded drawable to a request's callback. The worker posts it to the loader's
 * handler, so the callback runs on that handler's thread and never on the worker thread.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable {
	final BitmapWorker worker;
	final BitmapRequest request;
	final BitmapDrawable drawable;

	BitmapDelivery(final BitmapWorker worker, final BitmapRequest request, final BitmapDrawable drawable) {
		super();
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			this.request.callback.onBitmapLoaded(this.drawable);
		}
	}
}
