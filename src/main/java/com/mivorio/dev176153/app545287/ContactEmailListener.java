/*
 * A click listener that sends email to its stored address through ContactActions.sendEmail,
 * leaving the subject and the body empty for the user to fill in.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;

/**
 * Sends email to the stored value, passing two empty strings as the remaining arguments.
 */
final class ContactEmailListener implements View.OnClickListener
{
    final Contact25147 contact;
    final String value;

    ContactEmailListener(Contact25147 contact, String value)
    {
        this.contact = contact;
        this.value = value;
    }

    @Override
    public final void onClick(View view)
    {
        ContactActions.sendEmail(contact, value, "", "");
    }
}
