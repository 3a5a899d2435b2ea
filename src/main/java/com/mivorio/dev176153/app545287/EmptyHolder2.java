/*
 * Declares a final class with no members, so it holds no state.
 */
package com.mivorio.dev176153.app545287;

public final class EmptyHolder2 {
}
