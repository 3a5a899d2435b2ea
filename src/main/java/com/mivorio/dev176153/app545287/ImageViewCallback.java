package com.mivorio.dev176153.app545287;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * A DrawableCallback that sets the loaded drawable on an ImageView. The ImageView is kept by a
 * soft reference. The tag you pass in is used for validating that the request is still current
 * before attempting to update the ImageView.
 */
public final class ImageViewCallback implements DrawableCallback {
	/*
	 * Data Fields
	 */
	private final SoftReference<ImageView> viewRef;
	/**
	 * Compared with the ImageView's Integer tag when the drawable arrives.
	 */
	private final int tagValue;

	/**
	 * Initialize the callback, using a SoftReference to the ImageView argument and storing the
	 * tag value for later verification.
	 *
	 * @param imageView the ImageView to hold a soft reference to
	 * @param tagValue  the tag value the view must still carry when the drawable arrives.
	 */
	public ImageViewCallback(final ImageView imageView, final int tagValue) {
		// A soft reference lets the view be reclaimed. A cleared reference makes the callback a
		// no-op.
		this.viewRef = new SoftReference<ImageView>(imageView);
		this.tagValue = tagValue;
	}

	/**
	 * Receive the callback that the target resourceId has been loaded, and then verify the tag
	 * and set the drawable.
	 *
	 * @param drawable the loaded drawable to show in the ImageView.
	 */
	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		// Verify that this view still wants to show.
		final ImageView imageView = this.viewRef.get();
		if (imageView != null) {
			// A null tag, a non-Integer tag or a different number drops the drawable, so a view
			// re-tagged for a newer request keeps its own image. Since a match clears the tag, a
			// second delivery for the same value is ignored.
			Object tag = imageView.getTag();
			// Only update the view if its tag still matches.
			if (tag != null && tag instanceof Integer && ((Integer) tag).intValue() == tagValue) {
				// Remove the tag now that its match has been validated.
				imageView.setTag(null);
				imageView.setImageDrawable(drawable);
			}
		}
	}
}
