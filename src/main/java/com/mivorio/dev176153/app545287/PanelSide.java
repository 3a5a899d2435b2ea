/*
 * Declares three constants with ordinals NONE 0, LEFT 1 and RIGHT 2.
 */
package com.mivorio.dev176153.app545287;

enum PanelSide {
	NONE, 
	LEFT, 
	RIGHT
}
