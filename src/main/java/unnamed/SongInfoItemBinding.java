/*
 * Data binding for a list item that shows a song's thumbnail and title. mDirtyFlags records
 * pending work: bit 1 means a new SongInfo was set, and bit 2 means a full refresh was requested
 * by the constructor or invalidateAll. Each change sets a bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then pushes the thumbnail and
 * title to their views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public final class SongInfoItemBinding extends ViewDataBinding
{

    public SongInfoItemBinding(View view)
    {
        // mapBindings collects four views from the inflated layout, placing the id-mapped menu
        // view at index 3 as given by sViewsWithIds.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private SongInfoItemBinding(View view, Object[] bindings)
    {
        super(null, view, 0);
        mDirtyFlags = -1L;
        ImageView menuView = (ImageView)bindings[3];
        ((LinearLayout)bindings[0]).setTag(null);
        thumbnailView = (ShapeableImageView)bindings[1];
        thumbnailView.setTag(null);
        titleView = (TextView)bindings[2];
        titleView.setTag(null);
        setRootTag(view);
        synchronized(this)
        {
            // A full refresh is flagged so the first binding pass fills the views even before any
            // song is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Only variable id 7 is accepted; it is stored as the SongInfo, and any other id returns
        // false without changing state.
        if(7 == variableId)
        {
            songInfo = (SongInfo)variable;
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        SongInfo item;
        String title;
        String thumbnail;
        synchronized(this)
        {
            // The flags are read and cleared under the lock, so a setVariable arriving during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        item = songInfo;
        // Either bit triggers binding; e.g. flags 1 after setVariable give 1, so the views update.
        // With no song set, title and thumbnail stay null and the views are given nulls.
        long changedFlags = dirtyFlags & 3L;
        if(changedFlags != 0L && item != null)
        {
            thumbnail = item.getThumbnail();
            title = item.getTitle();
        } else
        {
            title = null;
            thumbnail = null;
        }
        if(changedFlags != 0L)
        {
            BindingAdapters.loadImage(thumbnailView, thumbnail);
            BindingAdapters.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any set bit counts as pending.
            if(mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public SongInfo songInfo;
    public final ShapeableImageView thumbnailView;
    public final TextView titleView;
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // The menu view has an id but no binding expression, so it is mapped only by id to index
        // 3.
        sViewsWithIds.put(R.id.iv_menu, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any pending song-change bit is replaced by the
            // full-refresh bit, which binds the same views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
