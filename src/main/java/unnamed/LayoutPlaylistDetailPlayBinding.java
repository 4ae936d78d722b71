/*
 * Holds only the root view of its layout and a dirty flag. invalidateAll marks the flag and
 * requests a rebind, executeBindings resets it to zero, and no variable or view content is ever
 * bound. The flag is public and starts at -1, so the binding counts as pending until its first
 * execution.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LayoutPlaylistDetailPlayBinding extends ViewDataBinding {
    public long dirtyFlags = -1;

    public LayoutPlaylistDetailPlayBinding(View view) {
        super(null, view, 0);
        // One slot covers the only mapped view, the root at index 0.
        Object[] list = mapBindings(null, view, 1, null, null);
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
