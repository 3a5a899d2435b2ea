/*
 * Holds two shared static counters starting at 0, plus an isEnabled check that always returns
 * false.
 */
package com.mivorio.dev176153.app545287;

public final class PanelDefaults {
	public static int pendingCount = 0, pendingTotal = 0;
	
	public static boolean isEnabled() {
		return false;
	}
}
