/*
 * Binds a playlist title bar with a back ImageView and an edit TextView taken by id, leaving the
 * root unexposed. There is no bind helper, so instances come only from the public constructor. The
 * dirty flag is the only state and carries no per-view bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of layout_user_playlist_detail_title (generated style). */
public class LayoutUserPlaylistDetailTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Entries are added to the map built in the field initializer, which runs before this
        // block. The map is therefore filled before mapBindings reads it.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
    }
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView edit;
    private long mDirtyFlags = -1;

    public LayoutUserPlaylistDetailTitleBinding(@NonNull View root) {
        // Three slots: the root at 0, back at 1 and edit at 2.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutUserPlaylistDetailTitleBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.back = (android.widget.ImageView) bindings[1];
        this.edit = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and executeBindings clears it without
            // reading which bit was set.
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
            mDirtyFlags = 0;
        }
    }
}
