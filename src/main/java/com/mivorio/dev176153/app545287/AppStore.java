/*
 * Lists three app stores, each with an integer id, and picks the default store as the one whose id
 * is 0.
 */
package com.mivorio.dev176153.app545287;

// Which app store is this application distributed through?
public enum AppStore {
	
	GOOGLE_PLAY(0), AMAZON_APP_STORE(1), SAMSUNG_APP_STORE(2);
	
	private final int storeId;
	
	AppStore(int storeId) {
		this.storeId = storeId;
	}
	
	/**
	 * Checks the constants in declaration order and returns the first whose storeId is 0; with the
	 * ids as declared that is GOOGLE_PLAY, which is also the fallback if no id is 0.
	 */
	public static AppStore getDefaultStore() {
		if (GOOGLE_PLAY.storeId == 0) {
			return GOOGLE_PLAY;
		}
		else if (AMAZON_APP_STORE.storeId == 0) {
			return AMAZON_APP_STORE;
		}
		else if (SAMSUNG_APP_STORE.storeId == 0) {
			return SAMSUNG_APP_STORE;
		}
		else {
			return GOOGLE_PLAY;
		}
	}
}
