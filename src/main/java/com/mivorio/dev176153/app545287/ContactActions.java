/*
 * Static helpers that turn contact values into implicit intents and start them from the contact
 * activity. A number becomes a tel: uri, email becomes a mailto: uri with subject and body extras,
 * a place becomes a geo: query and a url is viewed as it stands. None of them catches a missing
 * handler, so such exceptions reach the caller.
 */
package com.mivorio.dev176153.app545287;

import android.content.Intent;
import android.net.Uri;

/**
 * Starts the dial, email, map and browser intents for the contact screen.
 */
final class ContactActions
{
    private ContactActions()
    {
    }

    static void dialNumber(Contact25147 contact, String number)
    {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        contact.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    static void sendEmail(Contact25147 contact, String to, String subject, String body)
    {
        // ACTION_SENDTO with a mailto: uri limits the choice to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        contact.startActivity(intent);
    }

    /** Shows the address on a map, marked with the label. */
    static void showLocation(Contact25147 contact, String address, String label)
    {
        openMap(contact, address, label);
    }

    /** Searches the map for the query, marked with the label. */
    static void searchLocation(Contact25147 contact, String query, String label)
    {
        openMap(contact, query, label);
    }

    private static void openMap(Contact25147 contact, String text, String label)
    {
        // Both showLocation and searchLocation end here, so a place is always given as a geo:0,0
        // search with the label in parentheses after it. Both parts go through Uri.encode, so
        // spaces and commas in an address keep the uri intact; text "Main St" with label "Office"
        // gives geo:0,0?q=Main%20St(Office).
        contact.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(text) + "(" + Uri.encode(label) + ")")));
    }

    /** Opens the url; an ActivityNotFoundException reaches the caller. */
    static void openUrl(Contact25147 contact, String url)
    {
        contact.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
