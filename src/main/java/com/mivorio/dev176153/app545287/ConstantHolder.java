package com.mivorio.dev176153.app545287;

/**
 * Holds the shared PrivateConstructorTag instance.
 */
final class ConstantHolder {
	/**
	 * Created once when the class loads; every user shares this single instance.
	 */
	public static final PrivateConstructorTag marker = new PrivateConstructorTag();
}
