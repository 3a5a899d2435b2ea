/*
 * Tests the two website screens through their web view shadows. browse walks one screen through
 * its first load, the refresh menu, the back key with history, a download, a load error dialog,
 * the home menu and a start page given as an extra. It runs once per screen because each screen
 * has its own copy of the web, chrome and download clients. The other tests check the page-load
 * flags, geolocation answers and the ad banner.
 */
package com.mivorio.dev176153.app545287;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
	static final String NAVIGATION_PAGE = "com.mivorio.dev176153.app545287.NAVIGATION_PAGE";

	/** Browses one website screen as a user would. */
	static void browse(Class<? extends Activity> screen, String site) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		WebView webView = activity.findViewById(R.id.webView1);
		ShadowWebView web = shadowOf(webView);
		assertEquals("file:///android_asset/" + site + "/index.html", web.getLastLoadedUrl());

		shadowOf(activity).clickMenuItem(R.id.refresh);
		assertEquals(1, web.getReloadInvocations());

		// Two history entries let back step to the previous page instead of leaving, and the true
		// result means the screen used the key.
		web.pushEntryToHistory("file:///android_asset/" + site + "/index.html");
		web.pushEntryToHistory("file:///android_asset/" + site + "/page2.html");
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, web.getGoBackInvocations());

		// The download listener must start a view activity for the url, whatever the mime type.
		web.getDownloadListener().onDownloadStart("https://example.org/file.pdf", "", "", "application/pdf", 10);
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("https://example.org/file.pdf", download.getDataString());

		// The web client's error path shows dialog 0, expected to be an AlertDialog with the
		// page_load_error text.
		web.getWebViewClient().onReceivedError(webView, -2, "offline", "file:///x");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.page_load_error),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

		// The home menu item must start Dashboard.
		shadowOf(activity).clickMenuItem(R.id.menu_home);
		assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Intent second = new Intent(activity, screen).putExtra(NAVIGATION_PAGE, "/page2.html");
		Activity navigated = Robolectric.buildActivity(screen, second).setup().get();
		assertEquals("file:///android_asset/" + site + "/page2.html",
				shadowOf((WebView) navigated.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void website349507Browses() {
		browse(Website349507.class, "Website349507");
	}

	@Test
	public void website349508Browses() {
		browse(Website349508.class, "Website349508");
	}

	@Test
	public void pageLoadTogglesProgressAndMarksLoaded() {
		Website349507 activity = Robolectric.buildActivity(Website349507.class).setup().get();
		WebView webView = activity.webView;

		// The client is called directly, so no real page loads. Between start and finish, loaded
		// must still be false.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///a", null);
		assertTrue(activity.showProgressOnCreate);
		assertFalse(activity.loaded);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///a");
		assertFalse(activity.showProgressOnCreate);
		assertTrue(activity.loaded);
	}

	@Test
	public void geolocationIsGrantedOnlyWhenEnabled() {
		Website349508 activity = Robolectric.buildActivity(Website349508.class).setup().get();
		WebView webView = activity.webView;
		final boolean[] granted = new boolean[1];
		GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted[0] = allow;

		// geolocationEnabled starts false, so the first prompt is refused, and the second prompt
		// reads the changed flag.
		shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://", callback);
		assertFalse(granted[0]);
		activity.geolocationEnabled = true;
		shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://", callback);
		assertTrue(granted[0]);
	}

	@Test
	public void adBannerSitsUnderTheWebViewThroughTheLifecycle() {
		// Clearing the log first keeps entries from earlier tests from matching the PageTracker
		// check.
		ShadowLog.clear();
		ActivityController<Website349507> controller = Robolectric.buildActivity(Website349507.class).setup();
		LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);

		// The layout holds exactly the web view followed by the advertisement text view.
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof WebView);
		assertEquals("Advertisement", ((TextView) content.getChildAt(1)).getText().toString());
		assertTrue(ShadowLog.getLogsForTag("PageTracker").stream().anyMatch(l -> l.msg.startsWith("start Website349507")));
		// Runs the activity through a repeated pause and resume and then to destroy. The test
		// passes if no lifecycle step throws.
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void adNetworkShowAddsNothingWhenUnavailableOrWithoutContainer() {
		Website349507 activity = Robolectric.buildActivity(Website349507.class).setup().get();
		LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
		int children = content.getChildCount();

		// FifthAdNetwork reports false and PrimaryAdNetwork reports false with a null container,
		// and the layout's child count stays the same.
		assertFalse(new FifthAdNetwork().show(activity, content, SlideDirection.NONE));
		assertFalse(new PrimaryAdNetwork().show(activity, null, SlideDirection.NONE));
		assertEquals(children, content.getChildCount());
	}
}
