/*
 * On click, picks a message body: the plain text, or the HTML converted to plain text when the
 * text is empty. It then shows the stored address through ContactActions or, when the address is
 * empty, searches for the HTML's plain text.
 */
package com.mivorio.dev176153.app545287;

import android.text.Html;
import android.view.View;

final class ContactHtmlListener implements View.OnClickListener
{
    final Contact25147 contact;
    final String text;
    final String html;
    final String address;

    ContactHtmlListener(Contact25147 contact, String text, String html, String address)
    {
        this.contact = contact;
        this.text = text;
        this.html = html;
        this.address = address;
    }

    @Override
    public final void onClick(View v)
    {
        String msgBody = text;
        // text and address must not be null, since equals is called on both.
        if (msgBody.equals(""))
        {
            msgBody = Html.fromHtml(html).toString();
        }
        if (!address.equals(""))
        {
            ContactActions.showLocation(contact, address, msgBody);
        }
        else
        {
            ContactActions.searchLocation(contact, Html.fromHtml(html).toString(), msgBody);
        }
    }
}
