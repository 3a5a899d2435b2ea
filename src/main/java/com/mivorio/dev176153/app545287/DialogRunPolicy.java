/*
 * Declares five constants with no fields or methods; their effect depends entirely on the code
 * that reads them.
 */
package com.mivorio.dev176153.app545287;

public enum DialogRunPolicy {
	RUN_BEFORE_SHOWING,
	RUN_AFTER_SHOWING,
	RUN_ON_CLOSED,
	RUN_ON_CLOSED_OR_FAILED,
	HANDLED_BY_SUBCLASS
}
