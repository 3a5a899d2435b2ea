/*
 * Hosts a WebView under a themed action bar and sets it up for JavaScript, database and DOM
 * storage, plugins, zoom and downloads. It then loads one of three things: an asset page named by
 * an intent extra, the restored WebView state, or a URL from a string resource. Each lifecycle
 * callback reports to LifecycleTracker, some also to PageTracker, and pause and resume also
 * suspend or restart the WebView and cookie syncing. The refresh menu item doubles as the progress
 * indicator. The back key navigates WebView history before finishing the activity.
 */
package com.mivorio.dev176153.app545287;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website349508 extends SherlockActivity {
	/**
	 * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
	 * depend on onCreate having run first.
	 */
	WebView webView; 
	/**
	 * -1 marks an unset theme; onCreate obtains it from MenuHelper and onStart reapplies it
	 * through updateActionBar.
	 */
	int themeId = -1;
	
	/**
	 * Static and shared by every instance; resolves the "list" resource for the action bar in
	 * onCreate.
	 */
	private static ResourceLookup helper = new ResourceLookup();
	private int pendingId = -1;
	boolean loaded = false;
	/**
	 * Stays null until onCreateOptionsMenu, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	/**
	 * Carries a progress request made before the menu exists, applied once onCreateOptionsMenu
	 * finds the refresh item.
	 */
	boolean showProgressOnCreate = false;
	/**
	 * Only consulted in onCreate; later changes leave the WebView settings unchanged.
	 */
	boolean geolocationEnabled = false;
	/**
	 * One flag controls built-in zoom controls, zoom support, overview mode and wide viewport
	 * together.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void invokeWebViewMethod(String methodName)
	{
		if (webView != null)
		{
			try{
				// Looks up a public method by name; where the platform lacks it,
				// NoSuchMethodException is thrown and ignored.
				WebView.class.getMethod(methodName).invoke(webView);
			}catch(NoSuchMethodException e){}catch(IllegalAccessException e){
			}catch(InvocationTargetException e){}
		}
	}
	
	protected final void showProgress() {
		// Replacing the action view with the indeterminate layout turns the refresh button into a
		// spinner.
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
	
	@Override
	public void onBackPressed() {
		LifecycleTracker.onBackPressed(this);
		super.onBackPressed();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website349508);
        
        PageTracker.onCreate(this);
        
		// Fetched only while unset, so a theme assigned before onCreate survives.
		if (themeId == -1)
		{
			themeId = MenuHelper.getThemeId(this);
		}
		
		ActionBar ab = getSupportActionBar();
		if (ab != null)
		{
			MenuHelper.configureActionBar(ab, false, helper.lookup(this, "list"));
			MenuHelper.applyTheme(this, ab, themeId);
		}
		
		// Must exist before onPause and onResume call getInstance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website349508ChromeClient(this));
		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website349508WebClient(this));        		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		// Enable database storage API
		webView.getSettings().setDatabaseEnabled(true);
		// Per-package storage directory; for package p the path is "/data/data/p/databases/".
		String databasePath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		// Enable Web Storage API
		webView.getSettings().setDomStorageEnabled(true);
		// The plugin-state setter appeared after API 7 (ECLAIR_MR1), so older devices skip this
		// call.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls (zoomEnabled);
		webView.getSettings().setSupportZoom (zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website349508DownloadListener(this));
		
		String page = "";
		Intent startingIntent = getIntent();
		if (startingIntent != null)
		{
			// Yields null when the extra is missing, handled below the same as an empty string.
			page = startingIntent.getStringExtra("com.mivorio.dev176153.app545287.NAVIGATION_PAGE");
		}
		
		if (page != null && !page.equals(""))
		{
			String url = "file:///android_asset/Website349508" + page;
			webView.loadUrl(url);
		}
		else
		{
			// restore webview state if exists
	        if (savedInstanceState != null)
	        {
	        	// Brings back history and the current page written by onSaveInstanceState instead
	        	// of reloading the default URL.
	        	webView.restoreState(savedInstanceState);
	        }
	        else
	        {
	        	webView.loadUrl(getString(R.string.Website349508_webview_content));
	        }	
		}
        
        // Called once the WebView is configured, handing the tracker the content layout with no
        // slide direction.
        LifecycleTracker.attachToLayout(this, (LinearLayout) findViewById(R.id.contentLayout), SlideDirection.NONE);
        
		Initializer.initialize(this);
    }
	
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    // Only id 0 is built here, by DialogFactory; any other id goes to the superclass.
	    switch(id) {
	    	case 0:
	    		dialog = DialogFactory.createDialog(this);
	    		break;
	    	default:
	    		dialog = super.onCreateDialog(id);
	    		break;
	    }
	    
	    return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch(id) {
			// Runs on every showing of dialog 0, so the dialog can be refreshed each time.
			case 0:
				DialogFactory.prepareDialog(dialog);
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    final MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.webview_options_menu, menu);
	    MenuHelper.addMenuItems(inflater, menu);
	    // Saved for later progress toggling through its action view.
	    this.refreshItem = menu.findItem(R.id.refresh);
	    if (this.showProgressOnCreate)
	    	showProgress();
	    return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleTracker.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // While history exists, back moves to the previous page and consumes the key; at the first
	    // page the default handling applies.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
        // Reports the item as handled even if webView is null and no reload happens.
        case R.id.refresh:
        	if (webView != null)
        	{
        		webView.reload();
        	}
        	break;
		default:
			// Falls back to the superclass when MenuHelper leaves the item unhandled.
			handled = MenuHelper.handleMenuItem(this, item);
			if (!handled)
	            handled = super.onOptionsItemSelected(item);
			break;
		}

		return handled;
	}
	
	@Override
	protected void onPause() {
		LifecycleTracker.onPause(this);
		super.onPause();
		// Pausing the WebView and stopping cookie sync happen after super.onPause; onResume
		// restarts them in the opposite order.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleTracker.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    // Writes the WebView history into the bundle for onCreate to restore when no page extra is
	    // given.
	    webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleTracker.onStart(this);
		
		MenuHelper.updateActionBar(getSupportActionBar(), themeId);
		
		PageTracker.onStart(this, "Website");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleTracker.onStop(this);
		PageTracker.onStop(this);
	}
}
