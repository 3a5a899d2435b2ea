/*
 * Checks that each About link and Contact item starts its intent. The helpers click a view and
 * then take the next started activity from the activity's shadow, so every click must start
 * exactly one activity. Contact values come from the string resources, so the tests follow those
 * resources rather than fixed text.
 */
package com.mivorio.dev176153.app545287;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * About and Contact screens: each item starts the matching intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutContactTest
{
    /**
     * Returns null when the click started nothing, and the assert helpers then fail with a
     * NullPointerException rather than an assertion message.
     */
    private static Intent click(Activity activity, View view)
    {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent click(Activity activity, int id)
    {
        return click(activity, activity.findViewById(id));
    }

    private static void assertIntent(Intent intent, String action, String data)
    {
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getData().toString());
    }

    /**
     * Expects a geo uri of the form geo:0,0?q=query(label). getSchemeSpecificPart decodes it, so
     * an address "1 Main St" with label "Shop" compares as "0,0?q=1 Main St(Shop)".
     */
    private static void assertGeo(Intent intent, String query, String label)
    {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("geo", intent.getData().getScheme());
        assertEquals("0,0?q=" + query + "(" + label + ")", intent.getData().getSchemeSpecificPart());
    }

    private static Contact25147 contact()
    {
        return Robolectric.buildActivity(Contact25147.class).setup().get();
    }

    @Test
    public void aboutLinksOpenTheirUrls()
    {
        About50564 about = Robolectric.buildActivity(About50564.class).setup().get();
        ViewGroup links = (ViewGroup) about.findViewById(R.id.about50564_links);
        String[] urls = about.getResources().getStringArray(R.array.about50564_link_urls);
        // urls[i] pairs with links child i + 1, so the array order must match the order of the
        // link views.
        for (int i = 0; i < urls.length; i++)
        {
            // child 0 is the title
            assertIntent(click(about, links.getChildAt(i + 1)), Intent.ACTION_VIEW, urls[i]);
        }
    }

    @Test
    public void contactItemsStartTheirIntents()
    {
        Contact25147 c = contact();
        assertIntent(click(c, R.id.contact25147_number), Intent.ACTION_DIAL,
                "tel:" + c.getString(R.string.contact25147_number));
        Intent email = click(c, R.id.contact25147_email);
        assertIntent(email, Intent.ACTION_SENDTO, "mailto:" + c.getString(R.string.contact25147_email));
        // The subject extra must be present and empty, not missing, which would give null.
        assertEquals("", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertGeo(click(c, R.id.contact25147_location), c.getString(R.string.contact25147_address),
                c.getString(R.string.contact25147_location_text));
        assertIntent(click(c, R.id.contact25147_web), Intent.ACTION_VIEW,
                c.getString(R.string.contact25147_web));
    }

    @Test
    public void locationFallsBackToHtmlPlainText()
    {
        Contact25147 c = contact();
        View view = new View(c);
        // Holds tags and entities: the plain text drops the b tags and turns &amp; into & and
        // &eacute; into é, giving "Shop & café".
        String html = "<b>Shop</b> &amp; caf&eacute;";
        // empty text: the html's plain text is the label
        new ContactHtmlListener(c, "", html, "1 Main St").onClick(view);
        assertGeo(shadowOf(c).getNextStartedActivity(), "1 Main St", "Shop & café");
        // empty address: search by the html's plain text
        new ContactHtmlListener(c, "Shop", html, "").onClick(view);
        assertGeo(shadowOf(c).getNextStartedActivity(), "Shop & café", "Shop");
    }

    @Test
    public void webAddressWithoutBrowserShowsToast()
    {
        Contact25147 c = contact();
        // With activity checking on, Robolectric's startActivity throws when no activity matches.
        // Nothing is registered for the web intent, so the screen must catch that and show the
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        c.findViewById(R.id.contact25147_web).performClick();
        assertEquals(c.getString(R.string.no_app_found_to_open_url), ShadowToast.getTextOfLatestToast());
    }
}
