package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;

/**
 * Base of the stand-ins for ad services that are not rebuilt here. Like SecondAdNetwork, such a
 * network is never available, so show adds nothing.
 */
public abstract class UnavailableAdNetwork extends AdNetwork {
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
