/*
 * Holds a list row's title, subtitle and thumbnail views; it is stored as the row's tag.
 */
package com.mivorio.dev176153.app545287;

import android.widget.ImageView;
import android.widget.TextView;

final class RowHolder
{
    TextView title = null;
    TextView subtitle = null;
    ImageView thumbnail = null;
    int index = 0;
}
