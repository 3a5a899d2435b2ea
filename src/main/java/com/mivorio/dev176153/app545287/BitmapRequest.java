/*
 * Holds one queued asset path, its owning loader, and the callback to notify.
 */
package com.mivorio.dev176153.app545287;

final class BitmapRequest {
	final BitmapLoader loader;
	final BitmapCallback callback;
	final String path;

	public BitmapRequest(final BitmapLoader loader, final String path, final BitmapCallback callback) {
		super();
		this.loader = loader;
		this.path = path;
		this.callback = callback;
	}
}
