/*
 * Shows one user playlist as a row: cover image, title and a formatted song count. Setting
 * variable 7 stores the playlist, marks bit 1 and schedules a rebind; executeBindings then
 * snapshots and clears the flags and sends the three values through BindingAdapters. Views are
 * found by tag position only, since no id table is passed to mapBindings.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.UserPlaylistInfo;

/** Binding of item_playlist_list: variable 7 (a user playlist) shows cover, title, song count. */
public final class ItemPlaylistListBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout rootLayout;
    public UserPlaylistInfo.Playlist playlist;
    public long dirtyFlags;

    public ItemPlaylistListBinding(View view) {
        this(view, mapBindings(null, view, 4, null, null));
    }

    // Slot 0 is the root, 1 the cover, 2 the song count and 3 the title.
    private ItemPlaylistListBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.image = (ShapeableImageView) bindings[1];
        this.primaryText = (TextView) bindings[3];
        this.secondaryText = (TextView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.image.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and bit 1 a new playlist; both fall inside the mask of 3
            // used when binding.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id but 7 is refused and leaves the stored playlist untouched.
        if (7 != variableId) {
            return false;
        }
        this.playlist = (UserPlaylistInfo.Playlist) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setVariable on another
            // thread during the writes schedules a fresh pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserPlaylistInfo.Playlist item = this.playlist;
        if ((flags & 3) != 0) {
            BindingAdapters.loadImage(this.image, item != null ? item.getThumbnail() : null);
            BindingAdapters.setText(this.primaryText, item != null ? item.getTitle() : null);
            // The count is formatted from the binding_playlist_song_num string with getNum() as
            // its argument; with no playlist, null goes to all three adapters instead.
            String count = item != null ? this.secondaryText.getResources()
                    .getString(R.string.binding_playlist_song_num, item.getNum()) : null;
            BindingAdapters.setText(this.secondaryText, count);
        }
    }
}
