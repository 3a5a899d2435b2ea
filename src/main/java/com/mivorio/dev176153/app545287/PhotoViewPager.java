/*
 * A ViewPager for the gallery pages, with one helper that switches an image between VISIBLE and
 * INVISIBLE so that hiding it never shifts the page's other views.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The gallery's pager of photo pages.
 */
public final class PhotoViewPager extends ViewPager
{
    public PhotoViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Shows or hides a page's image; a hidden image keeps its place in the layout.
     */
    public final void setImageShown(ImageView image, boolean shown)
    {
        image.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }
}
