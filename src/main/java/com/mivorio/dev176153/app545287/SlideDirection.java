/*
 * Slide directions; the activities here pass NONE when attaching their layout.
 */
package com.mivorio.dev176153.app545287;

public enum SlideDirection {
	NONE,
	DOWN,
	UP;
}
