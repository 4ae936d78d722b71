/*
 * Binds a playlist's thumbnail and title into a list item whose ConstraintLayout root holds an
 * image view and a text view. The constructor finds the three views, clears their tags and marks a
 * first pass as pending. setVariable stores the playlist and sets a dirty bit. executeBindings
 * takes and clears the bits under the object's lock and, when a relevant bit is set, pushes the
 * thumbnail and title through BindingAdapters. Every branch of each switch on variant does the
 * same work, so the kind given to the constructor doesn't change behaviour.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.PlaylistInfo;

public final class PlaylistItemBinding extends ViewDataBinding {

    /**
     * Kind passed to the constructor; it only chooses among branches that behave identically.
     */
    public final int variant;

    public final TextView titleView;
    public final ShapeableImageView thumbnailView;

    /**
     * Set only through setVariable with variable id 7.
     */
    public PlaylistInfo playlist;
    /**
     * Bit field of pending work: bit 1 means the playlist changed and bit 2 means a full rebind.
     * It is read and written under this object's lock except while the constructor runs.
     */
    public long dirtyFlags;

    public PlaylistItemBinding(View view, int kind) {
        super(null, view, 0);
        this.variant = kind;
        switch (kind) {
            case 1: {
                // Three views are mapped: index 0 is the root layout, 1 the thumbnail and 2 the
                // title.
                Object[] bindings = mapBindings(null, view, 3, null, null);
                ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
                View root = (ConstraintLayout) bindings[0];
                this.thumbnailView = shapeableImageView;
                // While dirtyFlags is -1, hasPendingBindings() reports pending work until the
                // constructor lowers it to 2.
                this.dirtyFlags = -1L;
                // The views' tags are cleared, and setRootTag then attaches this binding to the
                // root view.
                this.thumbnailView.setTag(null);
                this.titleView = (TextView) bindings[2];
                this.titleView.setTag(null);
                root.setTag(null);
                setRootTag(view);
                synchronized (this) {
                    // Bit 2 falls inside mask 3 in executeBindings(), so the first binding pass
                    // fills both views even before a playlist is set.
                    this.dirtyFlags = 2L;
                }
                // Schedules executeBindings rather than binding at once.
                requestRebind();
                break;
            }
            case 2: {
                // Same steps as the other branches; only the root's tag is cleared earlier.
                Object[] bindings = mapBindings(null, view, 3, null, null);
                ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
                this.thumbnailView = shapeableImageView;
                this.dirtyFlags = -1L;
                this.thumbnailView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.titleView = (TextView) bindings[2];
                this.titleView.setTag(null);
                setRootTag(view);
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            }
            default: {
                Object[] bindings = mapBindings(null, view, 3, null, null);
                ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
                View root = (ConstraintLayout) bindings[0];
                this.thumbnailView = shapeableImageView;
                this.dirtyFlags = -1L;
                this.thumbnailView.setTag(null);
                this.titleView = (TextView) bindings[2];
                this.titleView.setTag(null);
                root.setTag(null);
                setRootTag(view);
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; the three branches are identical.
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
            case 1: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
            default: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 0: {
                long flags;
                // Flags are read and cleared under the same lock that setVariable() uses, so a
                // playlist set during binding leaves a bit for the next pass.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                String thumbnail = null;
                String playlistTitle = null;
                PlaylistInfo info = this.playlist;
                // Mask 3 covers bit 1, set by setVariable(), and bit 2, set by the constructor. A
                // null playlist binds both views with null.
                if ((flags & 3L) != 0 && info != null) {
                    String title = info.getTitle();
                    thumbnail = info.getThumbnail();
                    playlistTitle = title;
                }
                // For example, flags of 1 after setVariable or 2 after invalidateAll both pass the
                // mask, while 0 leaves the views untouched.
                if ((flags & 3L) != 0) {
                    BindingAdapters.loadImage(this.thumbnailView, thumbnail);
                    BindingAdapters.setText(this.titleView, playlistTitle);
                }
                return;
            }
            case 1: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                String thumbnail = null;
                String playlistTitle = null;
                PlaylistInfo info = this.playlist;
                // Same logic as variant 0.
                if ((flags & 3L) != 0 && info != null) {
                    String title = info.getTitle();
                    thumbnail = info.getThumbnail();
                    playlistTitle = title;
                }
                if ((flags & 3L) != 0) {
                    BindingAdapters.loadImage(this.thumbnailView, thumbnail);
                    BindingAdapters.setText(this.titleView, playlistTitle);
                }
                return;
            }
            default: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                String thumbnail = null;
                String playlistTitle = null;
                PlaylistInfo info = this.playlist;
                // Same logic as variant 0.
                if ((flags & 3L) != 0 && info != null) {
                    String title = info.getTitle();
                    thumbnail = info.getThumbnail();
                    playlistTitle = title;
                }
                if ((flags & 3L) != 0) {
                    BindingAdapters.loadImage(this.thumbnailView, thumbnail);
                    BindingAdapters.setText(this.titleView, playlistTitle);
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean matched;
        switch (this.variant) {
            case 0: {
                matched = false;
                // Only variable id 7 is accepted; any other id returns false and leaves the
                // playlist and flags untouched.
                if (7 == variableId) {
                    PlaylistInfo info = (PlaylistInfo) value;
                    this.playlist = info;
                    synchronized (this) {
                        // OR-ing keeps bit 2 set when a playlist arrives before the first pass has
                        // run.
                        this.dirtyFlags |= 1L;
                    }
                    // Observers of property 7 are told first, then a rebind is scheduled; a null
                    // value still sets the bit and clears both views.
                    notifyPropertyChanged(7);
                    requestRebind();
                    matched = true;
                }
                return matched;
            }
            case 1: {
                matched = false;
                if (7 == variableId) {
                    PlaylistInfo info = (PlaylistInfo) value;
                    this.playlist = info;
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(7);
                    requestRebind();
                    matched = true;
                }
                return matched;
            }
            default: {
                matched = false;
                if (7 == variableId) {
                    PlaylistInfo info = (PlaylistInfo) value;
                    this.playlist = info;
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(7);
                    requestRebind();
                    matched = true;
                }
                return matched;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (this.variant) {
            case 0: {
                // No observable fields are tracked, so field changes never trigger a rebind.
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping bit 1, with the same result because
            // executeBindings treats both bits alike under mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
