/*
 * Receiver that reports a finished wallpaper change for Gallery76135: on any broadcast it receives
 * while the gallery is waiting, it shows a success toast and ends the wait through
 * Gallery76135.endWallpaperWait.
 */
package com.mivorio.dev176153.app545287;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver
{
    final Gallery76135 gallery;

    WallpaperReceiver(Gallery76135 gallery)
    {
        super();
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // A broadcast that arrives while the gallery is not waiting is ignored.
        if (this.gallery.awaitingWallpaper)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery76135.endWallpaperWait(this.gallery);
        }
    }
}
