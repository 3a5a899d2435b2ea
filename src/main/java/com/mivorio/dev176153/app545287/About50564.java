/*
 * Builds a list of tappable text rows from two string arrays, pairing the label at each index with
 * the url at the same index. Each row gets a LinkClickListener2 that holds its url. The action bar
 * and the options menu go through MenuHelper, which every screen shares.
 */
package com.mivorio.dev176153.app545287;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The About screen: lists the links from resources; tapping one opens its url in a browser.
 */
public class About50564 extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because the links container is looked up from it below.
		setContentView(R.layout.about50564);

		ActionBar ab = getSupportActionBar();
		// ResourceLookup returns 0 when no drawable named list exists, and configureActionBar then
		// keeps the default icon.
		if (ab != null)
			MenuHelper.configureActionBar(ab, false, new ResourceLookup().lookup(this, "list"));

		String[] texts = getResources().getStringArray(R.array.about50564_link_texts);
		String[] urls = getResources().getStringArray(R.array.about50564_link_urls);
		LinearLayout links = (LinearLayout) findViewById(R.id.about50564_links);
		// Both arrays are indexed by i, so the url array must be at least as long as the text
		// array or urls[i] throws; extra urls are ignored.
		for (int i = 0; i < texts.length; i++) {
			TextView link = new TextView(this);
			link.setText(texts[i]);
			// 24 pixels above and below, since setPadding takes raw pixels rather than dp.
			link.setPadding(0, 24, 0, 24);
			link.setOnClickListener(new LinkClickListener2(this, urls[i]));
			links.addView(link);
		}
	}

	/** Opens the url with an ACTION_VIEW intent. */
	final void openLink(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuHelper.addMenuItems(getSupportMenuInflater(), menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// MenuHelper gets the first look, and only the items it does not handle reach the
		// superclass.
		return MenuHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
	}
}
