/*
 * Binds a layout with no variables and no bound views besides the root, so it only tracks whether
 * a pass is pending. The constructor maps a one-slot array, clears the root's tag and marks itself
 * dirty. executeBindings just resets the flag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_playlist_all: no variables, nothing bound but the root. */
public final class FragmentPlaylistAllBinding extends ViewDataBinding {
    /**
     * Nonzero means a pass is pending. This class only ever stores 0 or 1 here.
     */
    public long dirtyFlags;

    public FragmentPlaylistAllBinding(View view) {
        super(null, view, 0);
        ((View) mapBindings(null, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Nothing is bound, so resetting the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
