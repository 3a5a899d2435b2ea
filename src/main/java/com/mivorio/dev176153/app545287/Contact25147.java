/*
 * Fills the contact screen from string resources and gives each field a click listener. Each
 * listener holds the values its action needs: the number, the email address, the web url, and for
 * the location the plain text, the HTML and the address. The listeners keep a reference to this
 * activity, which ContactActions' methods take to start their intents. Action bar and menu
 * handling go through MenuHelper, as on the other screens.
 */
package com.mivorio.dev176153.app545287;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The Contact screen: phone number, email, location and web address from resources, each opening
 * the matching app when tapped.
 */
public class Contact25147 extends SherlockActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.contact25147);

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, for example under a theme without an action bar, so
        // the icon setup is skipped then.
        if (ab != null)
        {
            MenuHelper.configureActionBar(ab, false, new ResourceLookup().lookup(this, "list"));
        }

        String html = getString(R.string.contact25147_location_html);
        TextView location = (TextView) findViewById(R.id.contact25147_location);
        // Html.fromHtml turns the markup into styled text for display, while the raw html string
        // also goes to the listener.
        location.setText(Html.fromHtml(html));
        location.setOnClickListener(new ContactHtmlListener(this,
                getString(R.string.contact25147_location_text), html,
                getString(R.string.contact25147_address)));
        findViewById(R.id.contact25147_number).setOnClickListener(
                new ContactClickListener(this, getString(R.string.contact25147_number)));
        findViewById(R.id.contact25147_email).setOnClickListener(
                new ContactEmailListener(this, getString(R.string.contact25147_email)));
        findViewById(R.id.contact25147_web).setOnClickListener(
                new ContactUrlListener(this, getString(R.string.contact25147_web)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuHelper.addMenuItems(getSupportMenuInflater(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the items MenuHelper does not handle reach the superclass.
        return MenuHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
    }
}
