/*
 * Callback for each step of a ScaleTracker pinch; its return decides whether the step is accepted.
 */
package com.mivorio.dev176153.app545287;

public interface ScaleListener
{
    public abstract boolean onScale(ScaleTracker detector);
}
