/*
 * Implementers answer with one boolean; no state or call order is imposed.
 */
package com.mivorio.dev176153.app545287;

/**
 * Tells ShareActionProvider whether its share sub-menu is offered.
 */
interface ShareEnabledCheck {
	boolean isShareEnabled();
}
