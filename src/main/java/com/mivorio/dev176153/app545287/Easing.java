/*
 * Cubic ease-out from 0 to distance over duration; at the halfway point it returns 0.875 of
 * distance.
 */
package com.mivorio.dev176153.app545287;

public final class Easing
{
    public static float easeOut(float time, float distance, float duration)
    {
        time = (time / duration) - 1;
        return 0.0f + distance * (time * time * time + 1);
    }

}
