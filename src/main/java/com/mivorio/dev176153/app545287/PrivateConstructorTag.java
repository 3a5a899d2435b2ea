package com.mivorio.dev176153.app545287;

/**
 * An empty marker class.
 */
public final class PrivateConstructorTag {

	private PrivateConstructorTag() {
	}

	/**
	 * Package-private entry point to the private constructor.
	 */
	PrivateConstructorTag(final byte ignored) {
		// The byte argument only separates this constructor from the private one.
		this();
	}
}
