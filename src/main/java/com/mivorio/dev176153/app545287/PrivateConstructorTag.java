package com.mivorio.dev176153.app545287;

/**
 * An empty marker class.
 */
public final class PrivateConstructorTag {

	PrivateConstructorTag() {
	}
}
