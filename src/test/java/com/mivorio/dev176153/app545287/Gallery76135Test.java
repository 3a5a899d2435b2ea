/*
 * Drives the Gallery76135 screen with a RoboMenu that the test fills through onCreatePanelMenu,
 * since no real options menu is built. Photos decode on BitmapLoader's worker thread, so every
 * page change is followed by settle before a shown page is read. Each photo is identified by its
 * title, caption, a 320 pixel width and the colour at pixel 10,10.
 */
package com.mivorio.dev176153.app545287;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ActionProvider;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class Gallery76135Test
{
    private Gallery76135 gallery;
    private PhotoViewPager pager;
    private Menu menu;

    @Before
    public void setUp() throws Exception
    {
        gallery = Robolectric.buildActivity(Gallery76135.class).setup().get();
        pager = (PhotoViewPager) gallery.findViewById(R.id.gallery76135_pager);
        menu = new RoboMenu(gallery);
        gallery.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        settle();
    }

    /** Waits for BitmapLoader's worker thread, then runs what it posted to the main looper. */
    static void settle(BitmapLoader loader) throws Exception
    {
        // Reads the private field by name, so renaming it in BitmapLoader makes getDeclaredField
        // throw NoSuchFieldException.
        final Field thread = BitmapLoader.class.getDeclaredField("thread");
        thread.setAccessible(true);
        ((Thread) thread.get(loader)).join(5000);
        // join waits at most five seconds. Idling afterwards runs whatever the worker posted, such
        // as drawable deliveries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle() throws Exception
    {
        settle(gallery.bitmapLoader);
    }

    private View shownPage()
    {
        // Reads the current page's fragment view through the adapter, so it requires that page's
        // fragment to exist already.
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
    }

    private void assertShown(String title, String caption, int colour)
    {
        final View page = shownPage();
        assertEquals(title, ((TextView) page.findViewById(R.id.photo_title)).getText().toString());
        assertEquals(caption, ((TextView) page.findViewById(R.id.photo_caption)).getText().toString());
        final Bitmap bitmap = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.photo_image)).getDrawable()).getBitmap();
        assertEquals(320, bitmap.getWidth());
        // The colour at 10,10 tells the photos apart: rgb(200, 40, 40) for the first, rgb(40, 160,
        // 60) for the second.
        assertEquals(colour, bitmap.getPixel(10, 10));
    }

    @Test
    public void opensOnFirstPhotoAndPagesToTheNext() throws Exception
    {
        assertShown("Red Cliffs", "Evening light on the red cliffs.", Color.rgb(200, 40, 40));
        pager.setCurrentItem(1);
        settle();
        assertShown("Green Valley", "The valley after the spring rain.", Color.rgb(40, 160, 60));
    }

    @Test
    public void setsShownPhotoAsWallpaperAndToastsOnceWhenItChanged() throws Exception
    {
        gallery.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.gallery76135_wallpaper));
        // Robolectric's wallpaper shadow keeps the bitmap that was set, so its colour shows which
        // photo was used.
        final Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(Color.rgb(200, 40, 40), wallpaper.getPixel(10, 10));
        // Two change broadcasts are sent and idled together, yet only one toast may appear.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareListsAcceptingAppAndStartsItWithShownPhoto() throws Exception
    {
        // The label, package and class name set here are what the sub-menu title and the started
        // component are checked against.
        final ResolveInfo notes = new ResolveInfo();
        notes.nonLocalizedLabel = "Notes";
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.ShareActivity";
        notes.activityInfo.applicationInfo = new ApplicationInfo();
        notes.activityInfo.applicationInfo.packageName = "com.example.notes";
        // Only a plain-text ACTION_SEND resolves to this entry, so the share intent must have that
        // action and type.
        shadowOf(gallery.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);
        // The second photo is shown, so the shared text must be its title and caption.
        pager.setCurrentItem(1);
        settle();

        final ActionProvider provider = menu.findItem(R.id.gallery76135_share).getActionProvider();
        assertTrue(provider.hasSubMenu());
        final RoboSubMenu subMenu = new RoboSubMenu(gallery);
        // The test's own sub-menu is filled with one item per accepting activity.
        provider.onPrepareSubMenu(subMenu);
        assertEquals(1, subMenu.size());
        assertEquals("Notes", subMenu.getItem(0).getTitle().toString());
        ((RoboMenuItem) subMenu.getItem(0)).click();

        final Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals("com.example.notes.ShareActivity", started.getComponent().getClassName());
        // The extra text is the shown photo's title and caption joined by a newline.
        assertEquals("Green Valley\nThe valley after the spring rain.", started.getStringExtra(Intent.EXTRA_TEXT));
    }
}
