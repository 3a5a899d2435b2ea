package com.mivorio.dev176153.app545287;

/**
 * Maps each PlaybackState ordinal to a case number from 1 to 4 for switch statements.
 */
final class PlayerStateMap {
	// Lookup table used when switching over PlaybackState values
	static final int[] caseNumbers = new int[PlaybackState.values().length];

	static {
		// Each entry sits in its own try, so a missing constant leaves only its slot at 0 and the
		// others are still filled.
		try {
			caseNumbers[PlaybackState.Preparing.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[PlaybackState.Stopped.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[PlaybackState.Playing.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[PlaybackState.Paused.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
