package com.mivorio.dev176153.app545287;

/**
 * A Drawable request structure, which holds a target resourceId and a callback to
 * deliver it once the resourceId has been fetched.
 */
final class DrawableRequest {
	/*
	 * Data Fields
	 */
	final IconLoader owner;
	/**
	 * DrawableWorker uses this value both as the cache key and as the index into the icons
	 * TypedArray.
	 */
	public int resourceId;
	public DrawableCallback callback;

	/**
	 * Construct the request with a reference to the owner, but leave the other
	 * fields to be assigned later. Be sure to set the target resourceId and callback!
	 *
	 * @param owner the IconLoader.
	 */
	DrawableRequest(final IconLoader owner) {
		super();
		this.owner = owner;
	}
}
