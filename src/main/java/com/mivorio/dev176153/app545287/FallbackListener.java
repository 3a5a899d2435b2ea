/*
 * A callback that an ad network uses to restart the fallback chain or to ask for the chain's next
 * network.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;

/**
 * Receives a network's request for the next network of the fallback chain.
 */
public interface FallbackListener {
	void resetFallbackIndex();

	void getNextFallbackNetwork(Activity activity, View view);
}
