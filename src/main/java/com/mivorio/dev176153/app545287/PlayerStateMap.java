package com.mivorio.dev176153.app545287;

/**
 * Maps each PlayerState ordinal to a case number from 1 to 4 for switch statements.
 */
final class PlayerStateMap {
	// Lookup table used when switching over PlayerState values
	static final int[] $SwitchMap$com$mivorio$dev176153$app545287$PlayerState = new int[PlaybackState.values().length];

	static {
		// Each entry sits in its own try, so a missing constant leaves only its slot at 0 and the
		// others are still filled.
		try {
			$SwitchMap$com$mivorio$dev176153$app545287$PlayerState[PlaybackState.Preparing.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$mivorio$dev176153$app545287$PlayerState[PlaybackState.Stopped.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$mivorio$dev176153$app545287$PlayerState[PlaybackState.Playing.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$mivorio$dev176153$app545287$PlayerState[PlaybackState.Paused.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
