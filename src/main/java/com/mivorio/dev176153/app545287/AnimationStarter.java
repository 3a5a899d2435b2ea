package com.mivorio.dev176153.app545287;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * A Runnable that starts an animation on a weakly referenced view.
 */
final class AnimationStarter implements Runnable {
	/*
	 * Data Fields
	 */
	private final WeakReference<View> viewRef;
	/**
	 * A null animation is allowed; run then does nothing.
	 */
	private final Animation animation;

	/**
	 * Keeps a weak reference to the view to target and the animation to use.
	 *
	 * @param view      the view to be animated - if this is garbage collected, then the task will do nothing.
	 * @param animation the animation to start - if this is null, then the task will do nothing.
	 */
	public AnimationStarter(final View view, final Animation animation) {
		// A weak reference, so a queued task does not keep a detached view alive.
		viewRef = new WeakReference<View>(view);
		this.animation = animation;
	}

	/**
	 * Start the animation in the View - does nothing if the view was collected, the animation is null,
	 * or the view is gone.
	 */
	@Override
	public final void run() {
		final View view = viewRef.get();
		final Animation animation = this.animation;
		if (view != null && animation != null) {
			// Only GONE views are skipped; INVISIBLE views still start the animation.
			if (view.getVisibility() != View.GONE) {
				view.startAnimation(animation);
			}
		}
	}
}
