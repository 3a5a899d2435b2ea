package com.mivorio.dev176153.app545287;

/**
 * An empty class.
 */
public final class EmptyHolder {
}
