/*
 * Sets a view to GONE when an animation ends, holding the view only weakly so the listener does
 * not keep it alive.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideAfterAnimationListener implements Animation.AnimationListener {
	/**
	 * If the view has been collected before the animation ends, get returns null and the end step
	 * is skipped.
	 */
	final WeakReference<View> viewRef;
	final int endVisibility;
	
	public HideAfterAnimationListener(View view) {
		this.viewRef = new WeakReference<View>(view);
		// Fixed to GONE, so the view also stops taking up layout space after the animation.
		this.endVisibility = View.GONE;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		final View view = this.viewRef.get();
		if (view != null) {
			view.setVisibility(this.endVisibility);
		}
	} 

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
