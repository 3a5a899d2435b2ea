/*
 * Hosts a pager of photo pages built by PhotoPagerAdapter and keeps a share intent in step with
 * the page that is shown. Both the page-change listener and onCreateOptionsMenu call
 * updateShareIntent, which reads the title and the caption at the pager's current index. Setting
 * the wallpaper decodes the current photo file from assets and raises awaitingWallpaper.
 * WallpaperReceiver, registered in onCreate and unregistered in onDestroy, clears that flag
 * through endWallpaperWait. The file, title and caption arrays are all indexed by page position,
 * so they must stay parallel.
 */
package com.mivorio.dev176153.app545287;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * The photo gallery: pages through the photos in assets with their titles and captions, sets the
 * shown photo as wallpaper and shares its title and caption.
 */
public class Gallery76135 extends SherlockFragmentActivity implements ShareEnabledCallback
{
    boolean overlayVisible = true;
    int viewerOption;
    /**
     * Set only between a wallpaper request and its confirmation or its failure.
     */
    boolean awaitingWallpaper;
    BitmapLoader bitmapLoader;
    private PhotoViewPager pager;
    /**
     * Null until onCreateOptionsMenu runs, and updateShareIntent does nothing while it is null.
     */
    private ShareActionProvider shareProvider;
    private WallpaperReceiver wallpaperReceiver;

    /**
     * Ends the wait for a wallpaper change; WallpaperReceiver calls it after its toast.
     */
    static void endWallpaperWait(Gallery76135 gallery)
    {
        gallery.awaitingWallpaper = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery76135);
        final ActionBar ab = getSupportActionBar();
        if (ab != null)
        {
            MenuHelper.configureActionBar(ab, false, new ResourceLookup().lookup(this, "list"));
        }
        // Created before the adapter is set, because each page reads the loader through this
        // activity when its view is built.
        this.bitmapLoader = BitmapLoader.create(this);
        this.pager = (PhotoViewPager) findViewById(R.id.gallery76135_pager);
        this.pager.setAdapter(new PhotoPagerAdapter(this, getSupportFragmentManager()));
        this.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Keeps the share intent on the photo that is now shown.
                updateShareIntent();
            }
        });
        BitmapDecoder.checkMaxTextureSize(this);
        this.wallpaperReceiver = new WallpaperReceiver(this);
        // Unregistered in onDestroy; the two calls must stay paired, since unregistering a
        // receiver that was never registered throws.
        registerReceiver(this.wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy()
    {
        unregisterReceiver(this.wallpaperReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuHelper.addMenuItems(getSupportMenuInflater(), menu);
        menu.add(Menu.NONE, R.id.gallery76135_wallpaper, Menu.NONE, R.string.gallery76135_set_wallpaper);
        this.shareProvider = new ShareActionProvider(this);
        this.shareProvider.shareEnabledCallback = this;
        menu.add(Menu.NONE, R.id.gallery76135_share, Menu.NONE, R.string.gallery76135_share)
                .setActionProvider(this.shareProvider)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Fills the new provider's intent at once, because page changes before this point found no
        // provider.
        updateShareIntent();
        // Returns true so that the menu is shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.gallery76135_wallpaper)
        {
            // Handled here, before MenuHelper, which only knows the shared items.
            setShownPhotoAsWallpaper();
            return true;
        }
        return MenuHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean canShare()
    {
        // Sharing needs at least one page, since without a page there is no photo to describe.
        return this.pager.getAdapter().getCount() > 0;
    }

    private String shownPhoto(int arrayId)
    {
        // The pager's current index selects the entry, so an array shorter than the page count
        // throws here.
        return getResources().getStringArray(arrayId)[this.pager.getCurrentItem()];
    }

    /**
     * The share intent carries the shown photo's title and caption as plain text.
     */
    private void updateShareIntent()
    {
        if (this.shareProvider != null)
        {
            final String title = shownPhoto(R.array.Gallery76135_photo_titles);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The text is the title, a newline and then the caption, while the subject holds the
            // title alone.
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + shownPhoto(R.array.Gallery76135_photo_captions));
            this.shareProvider.setShareIntent(intent);
        }
    }

    /**
     * Decodes the shown photo from assets and hands it to WallpaperManager; WallpaperReceiver
     * confirms the change while awaitingWallpaper is set.
     */
    private void setShownPhotoAsWallpaper()
    {
        // Raised before setBitmap so that a wallpaper-changed broadcast that arrives during or
        // after the call finds it set.
        this.awaitingWallpaper = true;
        try
        {
            final InputStream stream = getAssets().open("Gallery76135/gallery_545287_176153_76135/"
                    + shownPhoto(R.array.Gallery76135_photo_files));
            try
            {
                WallpaperManager.getInstance(this).setBitmap(BitmapDecoder.decode(stream));
            }
            finally
            {
                // Closed in finally, so the asset stream is released even when decoding or
                // setBitmap throws.
                stream.close();
            }
        }
        catch (IOException e)
        {
            // An IOException from opening the asset, from setBitmap or from closing clears the
            // flag, because no confirmation will follow.
            this.awaitingWallpaper = false;
        }
    }
}
