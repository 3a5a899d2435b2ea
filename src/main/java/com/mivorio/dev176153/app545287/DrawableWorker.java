package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * A background worker thread for loading application icons.
 */
final class DrawableWorker implements Runnable {
	/*
	 * Data Fields
	 */
	final IconLoader owner;

	/*
	 * Constructors
	 */

	/**
	 * Initialize the worker with a reference to its owner.
	 *
	 * @param owner the IconLoader.
	 */
	DrawableWorker(final IconLoader owner) {
		super();
		this.owner = owner;
	}

	/*
	 * Methods
	 */

	/**
	 * Run the worker logic by pulling values off the pending queue, and then loading them
	 * in a synchronous manner. The synchronization on the worker itself is used to prevent
	 * more than one thread from processing the queue simultaneously.
	 */
	@Override
	public final void run() {
		// Locking on the worker means at most one thread drains the queue through this worker at a
		// time.
		synchronized (this) {
			while (true) {
				// Requests are served first in, first out.
				final DrawableRequest request;
				synchronized (this.owner.pending) {
					// On an empty queue this thread ends, and the next request starts a fresh one.
					if (this.owner.pending.size() == 0) {
						this.owner.thread = new Thread(this);
						return;
					}
					request = this.owner.pending.remove(0);
				}
				if (request != null) {
					// If the resourceId has already been cached, then deliver it as is.
					if (this.owner.cache.hasDrawable(request.resourceId)) {
						// If the cache reports the id but returns null, because the context is
						// gone, the request falls through to a fresh load.
						if (this.owner.cache.getDrawable(request.resourceId) != null) {
							// The delivery reads the cache again on the handler's thread, instead
							// of carrying the drawable.
							this.owner.handler.post(new CachedDrawableDelivery(this, request));
							continue;
						}
					}
					// Otherwise, load the drawable resourceId.
					Context context = null;
					if (this.owner.contextRef != null) {
						context = this.owner.contextRef.get();
					}
					TypedArray resolved = null;
					if (this.owner.iconsRef != null) {
						resolved = this.owner.iconsRef.get();
					}
					// If the array is GC-ed then ask to repopulate it.
					// Only trigger this if the context was not also collected.
					if (resolved == null && context != null) {
						this.owner.reloadIcons(context.getResources());
						if (this.owner.iconsRef != null) {
							resolved = this.owner.iconsRef.get();
						}
					}
					// Now that the context and resolved resources have been checked, attempt to load the item.
					// Only indices inside the array's bounds are loaded.
					if (context != null && resolved != null && request != null && request.resourceId >= 0 && request.resourceId < 16777215 && request.resourceId < resolved.length()) {
						try {
							// The drawable is cached before delivery is posted. A missing icon
							// throws NotFoundException and leaves that request without a callback.
							final Drawable drawable = resolved.getDrawable(request.resourceId);
							if (drawable != null) {
								this.owner.cache.putDrawable(request.resourceId, drawable);
								this.owner.handler.post(new DrawableDelivery(this, request, drawable));
							}
						}
						// If an icon cannot be found, skip it.
						catch (final Resources.NotFoundException ignored) {
						}
					}
				}
			}
		}
	}
}
