/*
 * Binds a layout with no variables and exposes its tv_empty view as textView. executeBindings
 * writes nothing and only clears the dirty flag that invalidateAll sets to 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

/** Binding of empty_user_create_playlist: no variables; the message view is found by id. */
public final class EmptyUserCreatePlaylistBinding extends ViewDataBinding {
    /**
     * Shared by every instance and filled once in the static block. A mapBindings call sized 2
     * covers root slot 0 and this slot 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView textView;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.tv_empty, 1);
    }

    public EmptyUserCreatePlaylistBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewsWithIds));
    }

    private EmptyUserCreatePlaylistBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // The cast needs tv_empty to be a TextView in the inflated layout; any other view type
        // throws ClassCastException here.
        this.textView = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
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
            this.dirtyFlags = 0;
        }
    }
}
