/*
 * Holds the pager's current image view through a weak reference and asks the pager to show or hide
 * it, doing nothing if the view is gone or the pager is null.
 */
package com.mivorio.dev176153.app545287;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

// Holds the pager's image view through a weak reference so it can be garbage collected
public final class PagerImageHolder {
	/* package */PhotoViewPager pager = null;
	private WeakReference<ImageView> imageRef = null;
	
	public PagerImageHolder(PhotoViewPager pager) {
		this.pager = pager;
		// This leaves imageRef non-null but wrapping null, so showCurrent and hideCurrent do
		// nothing until a real view is set.
		this.setImage(null);
	}
	
	/**
	 * Returns null both when no reference exists and when the referenced view has been collected.
	 */
	private ImageView getImage() {
		if (this.imageRef != null) {
			return this.imageRef.get();
		}
		return null;
	}
	
	public final void showCurrent() {
		final ImageView iv = this.getImage();
		if (iv != null && this.pager != null) {
			this.pager.setImageShown(iv, true);
		}
	}
	
	/**
	 * Each call replaces the whole reference, so only the latest view is ever shown or hidden.
	 */
	public final void setImage(ImageView iv) {
		this.imageRef = new WeakReference<ImageView>(iv);
	}
	
	public final void hideCurrent() {
		final ImageView iv = this.getImage();
		if (iv != null && this.pager != null) {
			this.pager.setImageShown(iv, false);
		}
	}
}
