package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for an ad service that is not rebuilt here. Like SecondAdNetwork, it is never
 * available, so show adds nothing.
 */
public final class EleventhAdNetwork extends AdNetwork {
	@Override
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean bindView(final Activity activity, final View adView) {
		return false;
	}
}
