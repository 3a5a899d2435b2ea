package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * This network is never available. show is overridden to return false at once, so nothing is
 * inflated or added to the container.
 */
public final class SecondAdNetwork extends AdNetwork
{
    @Override
    protected final boolean isAvailable()
    {
        boolean result = false;


        return result;
    }

    @Override
    protected final int getLayoutResId()
    {
        int layoutResId = 0;

        return layoutResId;
    }

    @Override
    protected final boolean bindView(final Activity activity, final View adView)
    {
        boolean result = false;

        return result;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, SlideDirection direction)
    {
        boolean result = false;

        return result;
    }
}
