/*
 * Click listener that opens the stored URL through ContactActions.openUrl.
 */
package com.mivorio.dev176153.app545287;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

final class ContactUrlListener implements View.OnClickListener
{
    final Contact25147 contact;
    final String url;

    ContactUrlListener(Contact25147 contact, String url)
    {
        this.contact = contact;
        this.url = url;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            ContactActions.openUrl(contact, this.url);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(contact, R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
        }
    }
}
