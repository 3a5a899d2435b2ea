/*
 * Builds one PhotoViewerFragment per photo for a pager, from three parallel resource arrays of
 * file names, titles and captions. It keeps a weak reference per position, so getFragment can
 * reach a live page without keeping it from being freed. instantiateItem records the fragment,
 * destroyItem clears the reference and getFragment reads it. The arrays are read again from
 * Gallery76135's resources on every call.
 */
package com.mivorio.dev176153.app545287;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Weak values let the pages be reclaimed, so an entry can point at nothing.
     */
    private Map<Integer, WeakReference<Fragment>> fragments =
            new HashMap<Integer, WeakReference<Fragment>>();
    final Gallery76135 gallery;

    public PhotoPagerAdapter(Gallery76135 gallery, FragmentManager fm)
    {
        super(fm);
        this.gallery = gallery;
    }

    /**
     * Returns null when the position was never instantiated, was destroyed, or its fragment has
     * been collected.
     */
    public final Fragment getFragment(int key)
    {
        Fragment result = null;

        final WeakReference<Fragment> fragRef
                = this.fragments.get(key);

        if (fragRef != null)
        {
            result = fragRef.get();
        }
        return result;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        // The map entry stays after its reference is cleared, so getFragment returns null for that
        // position until the page is instantiated again.
        super.destroyItem(container, position, object);
        final WeakReference<Fragment> fragRef
                = this.fragments.get(position);
        if (fragRef != null)
        {
            fragRef.clear();
        }
    }

    @Override
    public final int getCount()
    {
        // The file-name array sets the page count. The title and caption arrays must be at least
        // as long, because getItem indexes all three with the same position.
        return gallery.getResources().getStringArray(R.array.Gallery76135_photo_files).length;
    }

    @Override
    public final Fragment getItem(final int position)
    {
        PhotoViewerFragment result = null;

        final Resources resources = gallery.getResources();
        if (resources != null)
        {
            final String[] fileNames = resources.getStringArray(R.array.Gallery76135_photo_files);
            final String[] titles = resources.getStringArray(R.array.Gallery76135_photo_titles);
            final String[] captions = resources.getStringArray(R.array.Gallery76135_photo_captions);
            if (fileNames != null && titles != null && captions != null)
            {
                // The file name is appended to a fixed folder path, and the gallery's overlay flag
                // and viewer option are passed as they are when the page is created.
                result = PhotoViewerFragment.newInstance(
                        "Gallery76135/" +
                                "gallery_545287_176153_76135/" + fileNames[position], titles[position],
                        captions[position], this.gallery.overlayVisible, this.gallery.viewerOption);
            }
        }
        // Returns null when the resources are unavailable or any of the three arrays is null.
        return result;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position)
    {
        // The base class returns a fragment it already holds for this position, or one from
        // getItem otherwise; recording the reference here covers both cases.
        Object result = super.instantiateItem(container, position);
        if (result != null)
        {
            // The cast requires every page to be a PhotoViewerFragment, which getItem provides.
            final PhotoViewerFragment photoView = (PhotoViewerFragment) result;
            final WeakReference<Fragment> fragRef
                    = this.fragments.get(position);
            if (fragRef != null)
            {
                // Clearing the old reference drops only the weak link, not the fragment it pointed
                // to.
                fragRef.clear();
            }
            this.fragments.put(position, new WeakReference<Fragment>(photoView));
        }
        return result;
    }
}
