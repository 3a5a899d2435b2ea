/*
 * Base for ad providers: show inflates the subclass's layout when the provider reports itself
 * available, lets the subclass fill it, and adds it to the given container. On small screens an UP
 * or DOWN direction also schedules a half-second slide 20 seconds later, which moves the ad out by
 * its own height. Subclasses supply availability, layout and binding through the abstract methods
 * and may override the empty lifecycle hooks.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork
{
    boolean loaded = false;
    FallbackListener fallbackListener;
    boolean isFallback = false;

    private boolean paused = false;

    /**
     * Lifecycle hooks that do nothing by default; subclasses override the ones they need.
     */
    protected void dispatchCreate(Activity activity)
    {
    }

    protected void dispatchResume(Activity activity)
    {
    }

    protected void dispatchDestroy(Activity activity)
    {
    }

    /**
     * When this returns false, show inflates nothing and reports failure.
     */
    protected abstract boolean isAvailable();

    protected abstract int getLayoutResId();

    protected abstract boolean bindView(Activity activity, View container);

    /**
     * Returns true only when an ad view was inflated and added. A null activity or container, an
     * unavailable provider or an inflation that returns null all yield false.
     */
    public boolean show(Activity activity, ViewGroup container, SlideDirection direction)
    {
        boolean result = false;
        View adView = null;
        if (activity != null && container!=null)
        {
            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutResId = getLayoutResId();
            if (isAvailable()&&(inflater!=null))
            {
                // Inflating with a null root leaves the layout's own root layout parameters
                // unapplied; addView below then gives the view the container's default parameters.
                adView = inflater.inflate(layoutResId, null);
                if (adView!=null)
                {
                    // bindView's result does not affect whether the view is added.
                    bindView(activity, adView);
                }
            }
            if (adView!=null)
            {
                container.addView(adView);

                // Directions other than UP and DOWN add the ad with no animation.
                switch (direction)
                {
                    case UP:
                    {
                        // The slide-out runs only on screens that ScreenSizeUtil judges small; on
                        // other screens the ad stays in place.
                        final boolean isSmallScreen = ScreenSizeUtil.isSmallScreen(activity);
                        if (isSmallScreen)
                        {

                            Handler handler = new Handler();
                            // Moves the view from its own position to one full own height above it
                            // (Y goes from 0 to -1 relative to itself), over 500 ms on an
                            // accelerating curve.
                            TranslateAnimation tl = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, -1.0f);
                            tl.setDuration(500);
                            tl.setInterpolator(new AccelerateInterpolator(1.0f));

                            tl.setAnimationListener(new HideAfterAnimationListener(adView));

                            Runnable runnable = new AnimationStarter(adView, tl);

                            // The Handler binds to the calling thread's Looper, so show must run
                            // on a thread that has one, such as the main thread. The slide starts
                            // 20,000 ms after this call.
                            handler.postDelayed(runnable, 20000);
                        }
                        break;
                    }
                    case DOWN:
                    {
                        final boolean isSmallScreen = ScreenSizeUtil.isSmallScreen(activity);
                        if (isSmallScreen)
                        {
                            Handler handler = new Handler();
                            // Same as UP except that Y goes from 0 to 1, so the ad slides down by
                            // its own height.
                            TranslateAnimation tl = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 1.0f);
                            tl.setDuration(500);
                            tl.setInterpolator(new AccelerateInterpolator(1.0f));

                            tl.setAnimationListener(new HideAfterAnimationListener(adView));

                            Runnable runnable = new AnimationStarter(adView, tl);

                            handler.postDelayed(runnable, 20000);
                        }
                        break;
                    }
                }
                result = true;
            }
            else
            {
                result = false;
            }
        }
        return result;
    }
}
