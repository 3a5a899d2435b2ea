package com.mivorio.dev176153.app545287;

// Pager direction enum used to indicate which way we're going - to previous or next page
enum PagerDirection {
	/**
	 * Two directions only; there is no neutral value.
	 */
	TO_PREVIOUS, 
	TO_NEXT
}
