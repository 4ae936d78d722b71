/*
 * Holds the single list view of its layout, found by id into a two-slot array with the root at 0.
 * There are no variables or includes. After the constructor marks the binding dirty, the only
 * thing a pass does is reset the flags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_user_save (generated style). */
public class FragmentPlaylistUserSaveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list goes to slot 1, which the private constructor reads.
        sViewsWithIds.put(R.id.list, 1);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    private long mDirtyFlags = -1;

    public FragmentPlaylistUserSaveBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistUserSaveBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit used; no setter in this class sets bit 1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
