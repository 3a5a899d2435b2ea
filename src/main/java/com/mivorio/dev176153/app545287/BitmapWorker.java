package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapWorker implements Runnable {
	final BitmapLoader loader;

	BitmapWorker(final BitmapLoader loader) {
		super();
		this.loader = loader;
	}

	@Override
	public final void run() {
		// Locking on the worker means at most one thread drains the loader's queue at a time.
		synchronized (this) {
			// This should continue looping until the pending queue is cleared.
			while (true) {
				// Take the next request. If its path can be found in the cache, use it.
				// If it cannot be found, then load it.
				final BitmapRequest request;
				synchronized (this.loader.pending) {
					// On an empty queue this thread ends, and the next request starts a fresh one.
					if (this.loader.pending.size() == 0) {
						this.loader.thread = new Thread(this);
						return;
					}
					request = this.loader.pending.remove(0);
				}
				// A null entry ends this run, and any later requests wait for the next thread
				// start.
				if (request == null) {
					return;
				}
				// Both checks are needed, because a soft reference can be cleared while its key
				// remains.
				if (this.loader.cache.hasBitmap(request.path) && (this.loader.cache.getBitmap(request.path) != null)) {
					this.loader.handler.post(new CachedBitmapDelivery(this, request));
					continue;
				}
				Context context = null;
				if (this.loader.contextRef != null) {
					context = this.loader.contextRef.get();
				}
				// Load the bitmap from the assets and post it for delivery.
				if (context != null) {
					try {
						// The path is relative to the assets root. An IOException skips the
						// request, and its callback is never called.
						final InputStream stream = context.getResources().getAssets().open(request.path);
						try {
							final Bitmap bitmap = BitmapDecoder.decode(stream);
							if (bitmap != null) {
								this.loader.cache.putBitmap(request.path, bitmap);
								BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
								this.loader.handler.post(new BitmapDelivery(this, request, drawable));
							}
						}
						finally {
							// The stream is closed even when decoding throws.
							stream.close();
						}
					}
					catch (IOException ignored) {
					}
				}
			}
		}
	}
}
