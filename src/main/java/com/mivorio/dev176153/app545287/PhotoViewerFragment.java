/*
 * Builds one gallery page from the arguments that newInstance stores. It inflates the page, asks
 * the hosting gallery's BitmapLoader for the photo at the stored path, and fills in the title, the
 * caption and the overlay. A cached bitmap is shown at once; otherwise PhotoBitmapLoadCallback is
 * left to deliver it. The host must be Gallery76135, because the loader is read from it.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One gallery page: a zoomable photo loaded from assets through the gallery's BitmapLoader, with
 * its title and caption shown over it while the overlay is visible.
 */
public final class PhotoViewerFragment extends Fragment
{
    /**
     * The viewer has a single mode, so viewerOption is accepted as the pager passes it.
     */
    public static PhotoViewerFragment newInstance(String path, String title, String caption,
            boolean overlayVisible, int viewerOption)
    {
        // The arguments go in a Bundle because the framework restores them when it recreates the
        // fragment, which constructor fields would not survive.
        final Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("overlayVisible", overlayVisible);
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final Bundle args = getArguments();
        final String path = args.getString("path");
        final View root = inflater.inflate(R.layout.photo_viewer, container, false);
        final PhotoPagerImageView image = (PhotoPagerImageView) root.findViewById(R.id.photo_image);
        // The tag lets PhotoBitmapLoadCallback check that the view still wants this photo.
        image.setTag(path);
        // The cast throws ClassCastException if any other activity hosts the page.
        final BitmapDrawable cached = ((Gallery76135) getActivity()).bitmapLoader
                .loadBitmap(path, new PhotoBitmapLoadCallback(image, path));
        if (cached != null)
        {
            // Shown at once with the zoom reset; when the cache has nothing, the image is left for
            // the callback.
            image.setImageBitmapReset(cached.getBitmap());
        }
        ((TextView) root.findViewById(R.id.photo_title)).setText(args.getString("title"));
        ((TextView) root.findViewById(R.id.photo_caption)).setText(args.getString("caption"));
        // GONE rather than INVISIBLE, so a hidden overlay takes up no space.
        root.findViewById(R.id.photo_overlay)
                .setVisibility(args.getBoolean("overlayVisible") ? View.VISIBLE : View.GONE);
        return root;
    }
}
