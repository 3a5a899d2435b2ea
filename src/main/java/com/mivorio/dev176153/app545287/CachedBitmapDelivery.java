/*
 * Delivers a bitmap that was already cached when the worker reached the request, reading it from
 * the cache again at run time on the handler's thread.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable {
	final BitmapWorker worker;
	final BitmapRequest request;

	CachedBitmapDelivery(final BitmapWorker worker, final BitmapRequest request) {
		super();
		this.worker = worker;
		this.request = request;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			Bitmap bitmap = this.worker.loader.cache.getBitmap(this.request.path);
			// The soft reference may have been cleared since the worker checked, and then nothing
			// is delivered.
			if (bitmap != null) {
				this.request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
			}
		}
	}
}
