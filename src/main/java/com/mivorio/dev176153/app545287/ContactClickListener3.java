/*
 * Click listener that calls ContactActions.dialNumber with the Contact25147 and the value stored
 * at construction, on every click.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;

final class ContactClickListener3 implements View.OnClickListener
{
    final Contact25147 contact;
    final String value;

    ContactClickListener3(Contact25147 contact, String value)
    {
        this.contact = contact;
        this.value = value;
    }

    @Override
    public final void onClick(View view)
    {
        ContactActions.dialNumber(contact, value);
    }
}
