/*
 * ScaleListener that accepts every scale step by returning true and does nothing else.
 */
package com.mivorio.dev176153.app545287;

public class DefaultScaleListener implements ScaleListener
{
    @Override
    public boolean onScale(final ScaleTracker detector)
    {
        return true;
    }
}
