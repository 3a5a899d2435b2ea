/*
 * Wraps DashboardAdapter and picks each row's background drawable from its position, so the rows
 * look like one grouped panel.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ListItemBackgroundAdapter extends DashboardAdapter {
	/**
	 * Taken from super.getCount once, in the constructor; if the list was empty then, every row
	 * gets the default background.
	 */
	private int groupSize = 0;
	/**
	 * getView only checks whether this is zero, so any non-zero value gives the grouped
	 * backgrounds.
	 */
	private int maxGroupSize = 3;
    /**
     * Starts false; when true, the first row gets the stretched top drawable and every other row
     * the stretched middle one.
     */
    private boolean stretched;
    
    private int defaultBackgroundRes = R.drawable.dash_list_selector_holo_light_000;
    private int topStretchedRes = R.drawable.selector_panel_list_top_when_stretched_000;
    private int middleStretchedRes = R.drawable.selector_panel_list_middle_when_stretched_000;
    private int singleRes = R.drawable.selector_panel_list_single_000;
    private int topRes = R.drawable.selector_panel_list_top_000;
    private int middleRes = R.drawable.selector_panel_list_middle_000;
    private int bottomRes = R.drawable.selector_panel_list_bottom_000;

	public ListItemBackgroundAdapter(Context context) {
		super(context);
		// All rows form one group.
		this.groupSize = super.getCount();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The parent builds or recycles the row view; only its background is changed here, and a
		// null result is returned unchanged.
		View result = super.getView(position, convertView, parent);
		
		if (null != result) {
			if (this.groupSize == 0 || this.maxGroupSize == 0) {
				result.setBackgroundResource(this.defaultBackgroundRes);
			} else if (this.stretched) {
				if (position == 0) {
					result.setBackgroundResource(this.topStretchedRes);
				} else {
					result.setBackgroundResource(this.middleStretchedRes);
				}
			} else if (position == 0) {
				// Uses the current count, not groupSize, so rows added after construction still
				// get the right top, middle and bottom shapes.
				if (super.getCount() == 1) {
					result.setBackgroundResource(this.singleRes);
				} else {
					result.setBackgroundResource(this.topRes);
				}
			} else if (position == super.getCount() - 1) {
				result.setBackgroundResource(this.bottomRes);
			} else {
				result.setBackgroundResource(this.middleRes);
			} 
		}
		return result;
	}
}
