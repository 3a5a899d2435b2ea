/*
 * Contract for supplying an array of class names for a given Context.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;

public interface ClassNamesProvider
{
    public String[] getClassNamesArray(final Context context);
}
