package com.mivorio.dev176153.app545287;

/**
 * Playback states: stopped, preparing, playing or paused.
 */
enum PlaybackState {
	/**
	 * The declaration order fixes ordinal(), so reordering changes any ordinals that are stored or
	 * compared.
	 */
	Stopped, Preparing, Playing, Paused
}
