/*
 * Binds one song row from three views, taken from the layout's binding tags, and a SongInfo
 * variable. setVariable stores the song, raises bit 1 and schedules a rebind, while invalidateAll
 * sets bit 2. When executeBindings sees either bit, it pushes the song's three fields into the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Binding of item_add_song (variant 0) and item_plate_100_child (variant 1): variable 7 (SongInfo)
 * shows its cover, title and singer.
 */
public final class ItemAddSongBinding extends ViewDataBinding {
    /**
     * Set only at construction; executeBindings treats both variants alike.
     */
    public final int variant;
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;
    public SongInfo songInfo;
    public long dirtyFlags;

    public ItemAddSongBinding(View view, int variant) {
        // Four slots and no id map: the root in slot 0, and the views tagged 1 to 3 in the layout.
        this(view, variant, mapBindings(null, view, 4, null, null));
    }

    private ItemAddSongBinding(View view, int variant, Object[] bindings) {
        super(null, view, 0);
        this.variant = variant;
        this.image = (ShapeableImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings read, as done for the root above.
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only id 7 is accepted; any other id leaves state untouched and returns false.
        if (7 != variableId) {
            return false;
        }
        this.songInfo = (SongInfo) value;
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SongInfo item = this.songInfo;
        // Mask 3 covers both bits: after setVariable alone, 1 & 3 = 1, so all three views rebind.
        // A null song sends null to each view.
        if ((flags & 3) != 0) {
            BindingAdapters.loadImage(this.image, item != null ? item.getThumbnail() : null);
            BindingAdapters.setText(this.title, item != null ? item.getTitle() : null);
            BindingAdapters.setText(this.subtitle, item != null ? item.getSingerName() : null);
        }
    }
}
