/*
 * Data binding for a header row that holds one text view, in two layouts. Variant 0 shows a song
 * count formatted from a PlaylistSongSizeHeadInfo; any other variant shows a SearchHistoryDB
 * keyword and paints a shape background. setVariable stores the data and sets dirty bit 1, while
 * invalidateAll and construction set bit 2. executeBindings takes and clears the flags under the
 * lock, then reapplies only the parts whose bits were set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.db.SearchHistoryDB;

public final class SongHeadBinding extends ViewDataBinding {
    public Object data;
    public final int layoutVariant;
    /**
     * Bit 1 means new data was set and bit 2 means a full rebind; the field is read and written
     * only inside synchronized(this).
     */
    public long dirtyFlags;
    public final TextView textView;

    public SongHeadBinding(View rootElement, int layoutVariant) {
        // The view count passed to mapBindings is 2 for variant 1 and 1 otherwise, matching the
        // array indices the constructor reads.
        this(rootElement, layoutVariant, mapBindings(null, rootElement, layoutVariant == 1 ? 2 : 1, null, null));
    }

    // Views are mapped before the base constructor runs; variant 1 wraps the text in a FrameLayout.
    private SongHeadBinding(View rootElement, int layoutVariant, Object[] views) {
        super(null, rootElement, 0);
        this.layoutVariant = layoutVariant;
        switch (layoutVariant) {
            case 1:
                this.textView = (TextView)views[1];
                this.dirtyFlags = -1L;
                ((FrameLayout)views[0]).setTag(null);
                this.textView.setTag(null);
                break;
            default:
                this.textView = (TextView)views[0];
                this.dirtyFlags = -1L;
                this.textView.setTag(null);
                break;
        }
        setRootTag(rootElement);
        synchronized(this) {
            // Leaves only bit 2 set, so the first executeBindings applies the text and, outside
            // variant 0, the background too.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String text = null;
        long dirty;
        switch(this.layoutVariant) {
            case 0:
                synchronized(this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                PlaylistSongSizeHeadInfo headInfo = (PlaylistSongSizeHeadInfo)this.data;
                // In this variant either dirty bit triggers a text update.
                dirty &= 3L;
                if (dirty != 0L) {
                    int songListSize;
                    songListSize = 0;
                    String formatString = null;
                    if (headInfo != null) {
                        // Example: with a list size of 12 and the format string "%d songs", the
                        // text becomes "12 songs".
                        songListSize = headInfo.getSongListSize();
                        formatString = headInfo.getFormatString();
                    }

                    // Unset or null head info has no format string yet: the text stays empty.
                    text = formatString == null ? null : String.format(formatString, songListSize);
                }

                if (dirty != 0L) {
                    BindingAdapters.setText(this.textView, text);
                }
                break;
            default:
                synchronized(this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                SearchHistoryDB history = (SearchHistoryDB)this.data;
                long changed = dirty & 3L;
                // A null history still updates the view, passing null text to the adapter.
                if (changed != 0L && history != null) {
                    text = history.getSearch_keyword();
                }

                if (changed != 0L) {
                    BindingAdapters.setText(this.textView, text);
                }

                // The background depends on no data, so it is applied only on a full rebind (bit
                // 2) and not after each setVariable.
                if ((dirty & 2L) != 0L) {
                    BindingAdapters.setShapeBackground(this.textView, 352321535, 0, 0.0F, 4.0F, null, 0.0F);
                }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending while any dirty bit is set, in either variant.
        switch(this.layoutVariant) {
            case 0:
                synchronized(this) {
                    return this.dirtyFlags != 0L;
                }
            default:
                synchronized(this) {
                    return this.dirtyFlags != 0L;
                }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch(this.layoutVariant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        switch(this.layoutVariant) {
            case 0:
                // Only variable id 7 is accepted, and its value is cast to this variant's data
                // type; any other id returns false.
                if (7 == variableId) {
                    this.data = (PlaylistSongSizeHeadInfo)variable;
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    notifyPropertyChanged(7);
                    requestRebind();
                    handled = true;
                }

                return handled;
            default:
                if (7 == variableId) {
                    this.data = (SearchHistoryDB)variable;
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    notifyPropertyChanged(7);
                    requestRebind();
                    handled = true;
                }
        }

        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, but bit 2 alone already rebinds both text and
            // background.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
