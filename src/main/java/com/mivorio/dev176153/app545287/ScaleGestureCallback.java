/*
 * Receives each pinch step as a scale factor and a focus point.
 */
package com.mivorio.dev176153.app545287;

/**
 * Receives one pinch step: the factor to multiply the scale by and the focus point to scale about.
 */
public interface ScaleGestureCallback
{
    public abstract boolean onScale(float scaleFactor, float focusX, float focusY);
}
