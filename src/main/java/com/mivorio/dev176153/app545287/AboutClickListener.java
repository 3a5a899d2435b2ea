/*
 * Click listener that passes the URL it was built with to About50564.openLink on every click.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;

final class AboutClickListener implements View.OnClickListener
{
    final About50564 about;
    final String url;

    AboutClickListener(About50564 about, String url)
    {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View v)
    {
        about.openLink(url);
    }
}
