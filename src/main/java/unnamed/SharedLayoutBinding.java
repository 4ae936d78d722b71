/*
 * A data binding for layouts with no variables or observed fields. It keeps only the dirty flag
 * that marks a pending rebind: invalidateAll sets it and executeBindings clears it. Binding
 * therefore writes nothing to the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One binding class for the bound layouts that have no views to look up (dialog_loading,
 * empty_comment, empty_loading, empty_search_song, empty_subcribe_singer, fragment_empty,
 * item_playlist_user_title, view_ytb_floting_remove); the last constructor argument says which.
 */
public final class SharedLayoutBinding extends ViewDataBinding {
    public long dirtyFlags = -1;

    public SharedLayoutBinding(View view, int layout) {
        // Only the root is mapped, as one slot. Its layout tag is cleared, setRootTag then
        // attaches this binding to it, and invalidateAll schedules the first pass.
        this(null, view, 0, layout);
        Object[] list = mapBindings(null, view, 1, null, null);
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SharedLayoutBinding(DataBindingComponent component, View root, int localFieldCount, int layout) {
        super(component, root, localFieldCount);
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
        // These layouts have no variables, so every id is refused.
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
