/*
 * Binds a layout that has nothing to bind beyond its root, used for both variants passed to the
 * constructor. The constructor maps one slot, clears the root's tag and schedules one pass;
 * executeBindings only clears the flag, and setVariable refuses every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_playlist_create (variant 0) and item_playlist_save_add (variant 1): no
 * variables, nothing bound but the root.
 */
public final class ItemPlaylistCreateBinding extends ViewDataBinding {
    public final int variant;
    public long dirtyFlags;

    public ItemPlaylistCreateBinding(View view, int variant) {
        super(null, view, 0);
        this.variant = variant;
        ((View) mapBindings(null, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // dirtyFlags starts at 0, so this write is what keeps hasPendingBindings true until
            // the first pass runs.
            this.dirtyFlags = 1;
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
