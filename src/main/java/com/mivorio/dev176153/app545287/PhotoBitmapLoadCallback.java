/*
 * Receives a loaded bitmap and puts it into an image view, but only if the view still exists and
 * its tag still matches the tag this request was made with.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

public final class PhotoBitmapLoadCallback implements BitmapCallback {
	/**
	 * The soft reference lets memory pressure reclaim the view while a load is pending, and then
	 * the result is dropped.
	 */
	private final SoftReference<PhotoPagerImageView> viewRef; 
	private final String tag;
	
	public PhotoBitmapLoadCallback(PhotoPagerImageView view, String tag) {
		this.viewRef = new SoftReference<PhotoPagerImageView>(view);
		this.tag = tag;
	}
	
	@Override
	public final void onBitmapLoaded(BitmapDrawable result) {
		final PhotoPagerImageView imageView = this.viewRef.get();
		if (imageView != null) {
			// The tag check drops stale loads: if the view was reused for another image, its tag
			// no longer matches and the bitmap is not set.
			final Object tag = imageView.getTag();
			if (tag != null) {
				if (tag instanceof String) {
					final String checkTag = (String) tag;
					// The match ignores case, so a view tagged "A.jpg" accepts a callback tagged
					// "a.JPG".
					if (checkTag == null || checkTag.equalsIgnoreCase(this.tag)) {
						imageView.setImageBitmapReset(result.getBitmap());
						// Clearing the tag means a later callback with the same tag no longer
						// matches and cannot overwrite the image.
						imageView.setTag(null);								
					}				
				}
			}
		}
	}
}
