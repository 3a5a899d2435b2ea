/*
 * Declares five constants with no fields; their ordinals run from Center at 0 to Reset at 4.
 */
package com.mivorio.dev176153.app545287;

public enum GestureMode {
    Center,
	Move, 
	Zoom,
	Layout,
	Reset
}
