/*
 * Sets the sliding panel to GONE when an animation ends; the start and repeat events do nothing.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;
import android.view.animation.Animation;

final class SlidingPanelHideListener implements Animation.AnimationListener {
	final SlidingPanel panel;
	
	SlidingPanelHideListener(SlidingPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// Holds a strong reference to the panel, unlike the weak-reference listener, so the panel
		// is always hidden when the animation ends.
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		
	}
}
