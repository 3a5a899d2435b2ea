/*
 * Coordinates a set of ad network objects held in static fields, each created on first use and
 * then shared by every instance. The static dispatchCreate, dispatchResume and dispatchDestroy
 * methods forward activity lifecycle events to each network that exists so far, in one fixed
 * order. As a FallbackListener, an instance walks a chain of networks through a static index:
 * resetFallbackIndex returns to the start, and getNextFallbackNetwork advances the index, picks a
 * network, links it back to this manager and binds it into a view obtained from ViewReplacer.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;

public final class FallbackManager implements FallbackListener {
	/**
	 * All network fields are static, so every FallbackManager and the lifecycle dispatchers reach
	 * the same objects; each stays null until something creates it.
	 */
	private static PrimaryAdNetwork primaryNetwork;
	private static SecondAdNetwork secondNetwork;
	private static DisabledItemThree thirdNetwork;
	private static DisabledItemFour fourthNetwork;
	private static FifthAdNetwork fifthNetwork;
	private static DisabledItemOne sixthNetwork;
	private static DisabledItemTwo leadBoltNetwork;
	private static NoOpBannerHelper seventhNetwork;
	private static EighthAdNetwork eighthNetwork;
	private static DisabledItemFive ninthNetwork;
	private static NoOpAdNetwork noOpNetwork;
	private static DisabledItemSix tenthNetwork;
	private static EleventhAdNetwork eleventhNetwork;
	private static TwelfthAdNetwork twelfthNetwork;
	private static DisabledItemSeven thirteenthNetwork;
	/**
	 * Position in the fallback chain, shared by all instances; resetFallbackIndex sets it to 0,
	 * and each getNextFallbackNetwork call with a non-null view raises it by one before searching.
	 */
	private static int currentFallbackIndex = 0;
	private static final boolean verboseLogging = false;
	private static final boolean testMode = false;
	private static int networkIdC = -1;
	private static int networkIdD = -1;
	private static int networkIdE = -1;
	private static int networkIdF = -1;
	private static int networkIdG = -1;
	private static int networkIdH = -1;
	private static int networkIdI = 0;
	private static int networkIdJ = -1;
	private static int networkIdK = -1;
	private static int networkIdL = -1;
	private static int networkIdM = -1;
	private static int networkIdN = -1;
	private static int networkIdO = -1;
	private static int networkIdP = -1;
	private static int networkIdQ = -1;
	private static int networkIdR = -1;
	private static int networkIdS = -1;
	private static int networkIdT = -1;
	private static int networkIdU = -1;
	private static int networkIdV = -1;
	private static int networkIdW = -1;
	private static int networkIdX = -1;
	private static int networkIdY = -1;
	private static int networkIdZ = -1;
	private static int networkIdCapA = -1;
	private static int networkIdCapB = -1;
	private static int networkIdCapC = -1;
	private static int networkIdCapD = -1;
	private static int networkIdCapE = -1;
	private static int networkIdCapF = -1;
	private static boolean fallbackEnabled = false;
	/**
	 * Upper bound of the fallback search, inclusive; with verboseLogging false, Math.max(0, 9)
	 * gives 9.
	 */
	private static final int maxFallbackIndex = Math.max(verboseLogging?1:0, 9);

	/**
	 * Instances carry no state of their own, since every field is static; they exist to be passed
	 * where a FallbackListener is expected.
	 */
	public FallbackManager() {
	}

	/**
	 * Notifies all FallbackManager-managed networks that the activity has been created.
	 */
	static void dispatchCreate(Activity activity) {
		// Networks that were never created are skipped, so only instances obtained so far receive
		// the callback, in field declaration order.
		if (primaryNetwork != null) {
			primaryNetwork.dispatchCreate(activity);
		}
		if (secondNetwork != null) {
			secondNetwork.dispatchCreate(activity);
		}
		if (thirdNetwork != null) {
			thirdNetwork.dispatchCreate(activity);
		}
		if (fourthNetwork != null) {
			fourthNetwork.dispatchCreate(activity);
		}
		if (fifthNetwork != null) {
			fifthNetwork.dispatchCreate(activity);
		}
		if (sixthNetwork != null) {
			sixthNetwork.dispatchCreate(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.dispatchCreate(activity);
		}
		if (seventhNetwork != null) {
			seventhNetwork.dispatchCreate(activity);
		}
		if (eighthNetwork != null) {
			eighthNetwork.dispatchCreate(activity);
		}
		if (ninthNetwork != null) {
			ninthNetwork.dispatchCreate(activity);
		}
		if (noOpNetwork != null) {
			noOpNetwork.dispatchCreate(activity);
		}
		if (tenthNetwork != null) {
			tenthNetwork.dispatchCreate(activity);
		}
		if (eleventhNetwork != null) {
			eleventhNetwork.dispatchCreate(activity);
		}
		if (twelfthNetwork != null) {
			twelfthNetwork.dispatchCreate(activity);
		}
		if (thirteenthNetwork != null) {
			thirteenthNetwork.dispatchCreate(activity);
		}
	}

	/**
	 * Reads each network that has been created; has no other effect.
	 */
	static void peekAllNetworks() {
		if (primaryNetwork != null) {
			final PrimaryAdNetwork networkTest = primaryNetwork;
		}
		if (secondNetwork != null) {
			final SecondAdNetwork networkTest = secondNetwork;
		}
		if (thirdNetwork != null) {
			final DisabledItemThree networkTest = thirdNetwork;
		}
		if (fourthNetwork != null) {
			final DisabledItemFour networkTest = fourthNetwork;
		}
		if (fifthNetwork != null) {
			final FifthAdNetwork networkTest = fifthNetwork;
		}
		if (sixthNetwork != null) {
			final DisabledItemOne networkTest = sixthNetwork;
		}
		if (leadBoltNetwork != null) {
			final DisabledItemTwo networkTest = leadBoltNetwork;
		}
		if (seventhNetwork != null) {
			final NoOpBannerHelper networkTest = seventhNetwork;
		}
		if (eighthNetwork != null) {
			final EighthAdNetwork networkTest = eighthNetwork;
		}
		if (ninthNetwork != null) {
			final DisabledItemFive networkTest = ninthNetwork;
		}
		if (noOpNetwork != null) {
			final NoOpAdNetwork networkTest = noOpNetwork;
		}
		if (tenthNetwork != null) {
			final DisabledItemSix networkTest = tenthNetwork;
		}
		if (eleventhNetwork != null) {
			final EleventhAdNetwork networkTest = eleventhNetwork;
		}
		if (twelfthNetwork != null) {
			final TwelfthAdNetwork networkTest = twelfthNetwork;
		}
		if (thirteenthNetwork != null) {
			final DisabledItemSeven networkTest = thirteenthNetwork;
		}
	}

	/**
	 * Notifies all FallbackManager-managed networks that the activity has been resumed.
	 */
	static void dispatchResume(Activity activity) {
		// Same order and null checks as dispatchCreate, so each existing network sees resume after
		// its create.
		if (primaryNetwork != null) {
			primaryNetwork.dispatchResume(activity);
		}
		if (secondNetwork != null) {
			secondNetwork.dispatchResume(activity);
		}
		if (thirdNetwork != null) {
			thirdNetwork.dispatchResume(activity);
		}
		if (fourthNetwork != null) {
			fourthNetwork.dispatchResume(activity);
		}
		if (fifthNetwork != null) {
			fifthNetwork.dispatchResume(activity);
		}
		if (sixthNetwork != null) {
			sixthNetwork.dispatchResume(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.dispatchResume(activity);
		}
		if (seventhNetwork != null) {
			seventhNetwork.dispatchResume(activity);
		}
		if (eighthNetwork != null) {
			eighthNetwork.dispatchResume(activity);
		}
		if (ninthNetwork != null) {
			ninthNetwork.dispatchResume(activity);
		}
		if (noOpNetwork != null) {
			noOpNetwork.dispatchResume(activity);
		}
		if (tenthNetwork != null) {
			tenthNetwork.dispatchResume(activity);
		}
		if (eleventhNetwork != null) {
			eleventhNetwork.dispatchResume(activity);
		}
		if (twelfthNetwork != null) {
			twelfthNetwork.dispatchResume(activity);
		}
		if (thirteenthNetwork != null) {
			thirteenthNetwork.dispatchResume(activity);
		}
	}

	/**
	 * Reads each network that has been created; has no other effect.
	 */
	static void peekAllFallbacks() {
		if (primaryNetwork != null) {
			final PrimaryAdNetwork networkTest = primaryNetwork;
		}
		if (secondNetwork != null) {
			final SecondAdNetwork networkTest = secondNetwork;
		}
		if (thirdNetwork != null) {
			final DisabledItemThree networkTest = thirdNetwork;
		}
		if (fourthNetwork != null) {
			final DisabledItemFour networkTest = fourthNetwork;
		}
		if (fifthNetwork != null) {
			final FifthAdNetwork networkTest = fifthNetwork;
		}
		if (sixthNetwork != null) {
			final DisabledItemOne networkTest = sixthNetwork;
		}
		if (leadBoltNetwork != null) {
			final DisabledItemTwo networkTest = leadBoltNetwork;
		}
		if (seventhNetwork != null) {
			final NoOpBannerHelper networkTest = seventhNetwork;
		}
		if (eighthNetwork != null) {
			final EighthAdNetwork networkTest = eighthNetwork;
		}
		if (ninthNetwork != null) {
			final DisabledItemFive networkTest = ninthNetwork;
		}
		if (noOpNetwork != null) {
			final NoOpAdNetwork networkTest = noOpNetwork;
		}
		if (tenthNetwork != null) {
			final DisabledItemSix networkTest = tenthNetwork;
		}
		if (eleventhNetwork != null) {
			final EleventhAdNetwork networkTest = eleventhNetwork;
		}
		if (twelfthNetwork != null) {
			final TwelfthAdNetwork networkTest = twelfthNetwork;
		}
		if (thirteenthNetwork != null) {
			final DisabledItemSeven networkTest = thirteenthNetwork;
		}
	}

	/**
	 * Notifies all FallbackManager-managed networks that the activity has been destroyed.
	 */
	static void dispatchDestroy(Activity activity) {
		// The static fields are not cleared here, so the same instances keep receiving later
		// create and resume calls.
		if (primaryNetwork != null) {
			primaryNetwork.dispatchDestroy(activity);
		}
		if (secondNetwork != null) {
			secondNetwork.dispatchDestroy(activity);
		}
		if (thirdNetwork != null) {
			thirdNetwork.dispatchDestroy(activity);
		}
		if (fourthNetwork != null) {
			fourthNetwork.dispatchDestroy(activity);
		}
		if (fifthNetwork != null) {
			fifthNetwork.dispatchDestroy(activity);
		}
		if (sixthNetwork != null) {
			sixthNetwork.dispatchDestroy(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.dispatchDestroy(activity);
		}
		if (seventhNetwork != null) {
			seventhNetwork.dispatchDestroy(activity);
		}
		if (eighthNetwork != null) {
			eighthNetwork.dispatchDestroy(activity);
		}
		if (ninthNetwork != null) {
			ninthNetwork.dispatchDestroy(activity);
		}
		if (noOpNetwork != null) {
			noOpNetwork.dispatchDestroy(activity);
		}
		if (tenthNetwork != null) {
			tenthNetwork.dispatchDestroy(activity);
		}
		if (eleventhNetwork != null) {
			eleventhNetwork.dispatchDestroy(activity);
		}
		if (twelfthNetwork != null) {
			twelfthNetwork.dispatchDestroy(activity);
		}
		if (thirteenthNetwork != null) {
			thirteenthNetwork.dispatchDestroy(activity);
		}
	}

	static void noOp() {
	}

	/**
	 * The first network of the chain, created on first use like the others.
	 */
	static PrimaryAdNetwork getPrimaryNetwork() {
		// The first call creates the instance; later calls return that same one, and from then on
		// the lifecycle dispatchers include it.
		if (primaryNetwork == null) {
			primaryNetwork = new PrimaryAdNetwork();
		}
		return primaryNetwork;
	}

	/**
	 * Resets the current fallback index to 0.
	 */
	@Override
	public final void resetFallbackIndex() {
		// Because the index is static, this restarts the chain for every FallbackManager instance
		// at once.
		currentFallbackIndex = 0;
	}

	/**
	 * Receives a signal to try to attempt to show the next fallback network in the chain.
	 */
	@Override
	public final void getNextFallbackNetwork(Activity activity, View view) {
		// With a null view there is nothing to replace, so the index stays unchanged and no
		// network is touched.
		if (view != null) {
			// Step past the current position before searching; for example, from 0 the search
			// starts at 1 and runs up to maxFallbackIndex, which is 9.
			currentFallbackIndex = currentFallbackIndex + 1;
			AdNetwork network = null;
			// Stops at the first index whose branch picks a network; if none does, network stays
			// null and nothing below runs.
			for (int i = currentFallbackIndex; i <= maxFallbackIndex; i++) {
				if (verboseLogging && i == -1) {

					// Record the chosen position so the next call continues after it.
					currentFallbackIndex = i;

					// Created here on first selection and kept in the static field, so later
					// dispatch calls reach it too.
					if (leadBoltNetwork == null) {
						leadBoltNetwork = new DisabledItemTwo();
					}
					network = leadBoltNetwork;
					break;
				}
			}
			if (network != null) {
				// The chosen network gets this manager as its fallbackListener and is flagged with
				// isFallback before it is bound.
				network.fallbackListener = this;
				network.isFallback = true;
			}
			// If a network was chosen and a replacement view can be resolved, show the network in it.
			if (network != null) {
				// ViewReplacer.replaceView takes the given view and the network's layout id; a
				// null result means no view is bound and the network is left unshown.
				final View replacer = ViewReplacer.replaceView(view, network.getLayoutResId());
				if (replacer != null) {
					network.bindView(activity, replacer);
				}
			}
		}
	}
}
