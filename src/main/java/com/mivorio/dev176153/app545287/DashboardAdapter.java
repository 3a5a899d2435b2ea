/*
 * Supplies list rows from two parallel string arrays of titles and subtitles, one row per title,
 * each with an icon loaded on a worker thread. getView reuses row views through a RowHolder tag
 * and shows a cached icon at once. Otherwise it queues a DrawableRequest on the IconLoader's
 * pending list, carrying a callback that holds the thumbnail and position, and makes sure the
 * loader's thread is running. Empty subtitles are hidden. release frees the icon resources, and
 * refreshIcons reloads icons from new resources.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter
{
    protected final LayoutInflater inflater;

    /**
     * Row layout and view ids; they are protected and not final, so they can be changed before any
     * rows are built.
     */
    protected int rowLayout;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private TypedArray iconsArray;
    private IconLoader iconLoader = null;
    private Bitmap placeholder = null;
    private int secondaryColor;
    /**
     * Fixed to true here; while it is true, every non-empty subtitle is shown.
     */
    private final boolean showSubtitles;
    private final Context context;

    private String[] titles;
    private String[] subtitles;

    /**
     * Reads the title and subtitle arrays once. subtitles must be at least as long as titles,
     * because getView indexes both by the same position. Without resources, the arrays and icon
     * loader stay null and only the fallback color is set.
     */
    public DashboardAdapter(Context context)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowLayout = R.layout.mivorio_dashboard_list_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;
        this.showSubtitles = true;
        final Resources resources = context.getResources();
        if (resources != null)
        {
            this.titles = resources.getStringArray(R.array.activity_000_titles);
            this.subtitles = resources.getStringArray(R.array.activity_000_subtitles);
            this.iconLoader = new IconLoader(new LruDrawableCache(context), context);
            try
            {
                this.secondaryColor = resources.getColor(R.color.secondary_color);
            }
            catch (Resources.NotFoundException e)
            {
                // A missing color resource falls back to the opaque ARGB value 0xff0084c1.
                this.secondaryColor = 0xff0084c1;
            }
        }
        else
        {
            this.secondaryColor = 0xff0084c1;
        }
    }

    /**
     * Call this when the list is finished with the adapter. Both resources are released in place,
     * and the fields are not cleared.
     */
    public final void release()
    {
        if (this.iconsArray != null)
        {
            this.iconsArray.recycle();
        }
        if (iconLoader != null)
        {
            iconLoader.recycleIcons();
        }
    }

    /**
     * Reloads icons from the given context's resources; does nothing when the context, its
     * resources or the loader is missing.
     */
    public final void refreshIcons(Context context)
    {
        if (context != null && iconLoader != null)
        {
            Resources resources = context.getResources();
            if (resources != null)
            {
                iconLoader.reloadIcons(resources);
            }
        }
    }

    @Override
    public int getCount()
    {
        // The row count follows the titles array.
        return titles.length;
    }

    @Override
    public Object getItem(int position)
    {
        // Rows carry no item object; a row is identified only by its position, which getItemId
        // also returns as its stable id.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated without being attached to the parent and gets a holder of its
        // views as its tag; a recycled row keeps its existing holder.
        if (convertView == null)
        {
            convertView = this.inflater.inflate(this.rowLayout, parent, false);
            if (convertView != null)
            {
                RowHolder holder = new RowHolder();
                holder.title = (TextView) convertView.findViewById(this.titleId);
                holder.subtitle = (TextView) convertView.findViewById(this.subtitleId);
                holder.thumbnail = (ImageView) convertView.findViewById(this.thumbnailId);
                convertView.setTag(holder);
            }
        }

        if (convertView != null)
        {
            final RowHolder holder = (RowHolder) convertView.getTag();
            if (holder != null)
            {
                if (holder.thumbnail != null)
                {
                    ImageViewCallback callback = new ImageViewCallback(holder.thumbnail, position);
                    // The position tag stays on the thumbnail while the icon is pending and is
                    // cleared below once a cached icon is set directly.
                    holder.thumbnail.setTag(position);
                    Drawable drawable = null;
                    // The cache is keyed by row position, the same number that is used as the
                    // request's resource id below.
                    if (iconLoader.cache.hasDrawable(position))
                    {
                        drawable = iconLoader.cache.getDrawable(position);
                    }
                    if (drawable == null)
                    {
                        // Not cached yet: queue the icon and make sure the loader thread runs.
                        DrawableRequest request = new DrawableRequest(iconLoader);
                        // The request is keyed by row position, so a row's icon is looked up by
                        // the row's position.
                        request.resourceId = position;
                        request.callback = callback;
                        // The worker takes requests and leaves a fresh thread for the next one
                        // under this same lock, so no request waits on a thread that is ending.
                        synchronized (iconLoader.pending)
                        {
                            iconLoader.pending.add(request);
                            // A Thread can be started only once. A NEW thread is started, and a
                            // TERMINATED one is replaced by a fresh thread on the same worker. A
                            // running thread is left to take the queued request.
                            if (iconLoader.thread.getState() == Thread.State.NEW)
                            {
                                iconLoader.thread.start();
                            }
                            else if (iconLoader.thread.getState() == Thread.State.TERMINATED)
                            {
                                iconLoader.thread = new Thread(iconLoader.worker);
                                iconLoader.thread.start();
                            }
                        }
                    }
                    if (drawable != null)
                    {
                        holder.thumbnail.setImageDrawable(drawable);
                        holder.thumbnail.setTag(null);    // Already fully loaded, not showing placeholder.
                    }
                    else
                    {
                        // This clears any image left by a recycled row.
                        holder.thumbnail.setImageBitmap(null);
                    }
                }
                if (holder.subtitle != null)
                {
                    // The text is set even when the view is hidden, so the row never keeps a
                    // recycled row's subtitle.
                    String subtitle = subtitles[position];
                    holder.subtitle.setText(subtitle);
                    // An empty subtitle sets the view to GONE, so it takes no layout space.
                    if (showSubtitles && !subtitle.equals(""))
                    {
                        holder.subtitle.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.subtitle.setVisibility(View.GONE);
                    }
                }
                if (holder.title != null)
                {
                    holder.title.setText(titles[position]);
                }
            }
        }
        return convertView;
    }
}
