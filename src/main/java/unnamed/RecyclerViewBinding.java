/*
 * Binding for a layout that holds one RecyclerView and has no bound values. executeBindings only
 * clears the dirty flag, so a pending rebind finishes without touching any view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView list;
    public long dirtyFlags;

    public RecyclerViewBinding(View view) {
        super(null, view, 0);
        // The single bound view sits at index 0 of the mapped array.
        RecyclerView recyclerView = (RecyclerView) mapBindings(null, view, 1, null, null)[0];
        this.list = recyclerView;
        this.dirtyFlags = -1;
        recyclerView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
