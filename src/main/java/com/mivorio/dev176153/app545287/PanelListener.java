/*
 * Declares an interface with no members beyond those of BaseCallback.
 */
package com.mivorio.dev176153.app545287;

public interface PanelListener extends BaseCallback {
}
