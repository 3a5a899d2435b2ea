/*
 * A single-method interface whose canShare result is what ShareEnabledAdapter reports.
 */
package com.mivorio.dev176153.app545287;

public interface ShareEnabledCallback {
	boolean canShare();
}
