/*
 * AdNetwork that never shows an ad: it reports itself unavailable, gives layout 0, binds nothing
 * and overrides show to return false without touching the container.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class SecondAdNetwork extends AdNetwork
{
    @Override
    protected final boolean isAvailable()
    {
        return false;
    }

    @Override
    protected final int getLayoutResId()
    {
        return 0;
    }

    @Override
    protected final boolean bindView(final Activity activity, final View adView)
    {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, SlideDirection direction)
    {
        return false;
    }
}
