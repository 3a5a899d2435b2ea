package com.mivorio.dev176153.app545287;

/**
 * Common parent of the panel callbacks; has no members.
 */
public interface BaseCallback {
}
