package com.mivorio.dev176153.app545287;

/**
 * Stand-in for an ad service that is not rebuilt here; never available.
 */
public final class FifthAdNetwork extends UnavailableAdNetwork {
}
