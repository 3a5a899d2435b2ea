/*
 * Tests the Dashboard list of five sections. It checks row text, icons loaded off the main thread,
 * the grouped row backgrounds, the screen each click starts, and that an unknown screen name
 * starts nothing. populateItems makes the ListView create its child rows without a real layout
 * pass.
 */
package com.mivorio.dev176153.app545287;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	/** Idles the main looper until the icon loader has delivered every row's icon. */
	static void awaitIcons(ListView list) throws InterruptedException {
		// At most 200 rounds of 10 ms, about two seconds. On timeout it returns quietly, and the
		// asserts after it fail instead.
		for (int i = 0; i < 200 && !allIconsShown(list); i++) {
			// The sleep gives the loader thread time to work, and idle then runs the deliveries it
			// posted to the main looper.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A waiting thumbnail carries its row's position as tag; the delivery clears it. */
	static boolean allIconsShown(ListView list) {
		// Only rows the list has created are checked; rows never created count as shown.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i).findViewById(R.id.dashboard_thumbnail).getTag() != null) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void startShowsFiveSectionsWithTheirIcons() throws Exception {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		ListView list = dashboard.getListView();
		shadowOf(list).populateItems();

		// All five rows are created because the list shows all five at once.
		assertEquals(5, list.getChildCount());
		View gallery = list.getChildAt(4);
		assertEquals("Gallery", ((TextView) gallery.findViewById(R.id.dashboard_title)).getText().toString());
		assertEquals("Photos", ((TextView) gallery.findViewById(R.id.dashboard_subtitle)).getText().toString());
		awaitIcons(list);
		for (int i = 0; i < 5; i++) {
			ImageView thumbnail = list.getChildAt(i).findViewById(R.id.dashboard_thumbnail);
			assertNotNull(thumbnail.getDrawable());
			assertNull(thumbnail.getTag());
		}

		// The rows draw as one group: top, middle rows, bottom.
		assertEquals(R.drawable.selector_panel_list_top_000, shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.selector_panel_list_middle_000, shadowOf(list.getChildAt(2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.selector_panel_list_bottom_000, shadowOf(gallery.getBackground()).getCreatedFromResId());

		// Once loaded, an icon comes from the cache at once, without the loader.
		View row = list.getAdapter().getView(2, null, list);
		ImageView thumbnail = row.findViewById(R.id.dashboard_thumbnail);
		assertNotNull(thumbnail.getDrawable());
		assertNull(thumbnail.getTag());
	}

	@Test
	public void clickingARowOpensItsSection() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		ListView list = dashboard.getListView();
		shadowOf(list).populateItems();

		// Position 4 is the Gallery row checked above, so the click must start Gallery76135.
		shadowOf(list).performItemClick(4);

		assertEquals(Gallery76135.class.getName(),
				shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unknownClassNameStartsNothing() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();

		// The test also requires that an unknown name does not throw.
		ActivityLauncher.launchActivityByName(dashboard, "NoSuchScreen", "Nothing");

		assertNull(shadowOf(dashboard).getNextStartedActivity());
	}
}
