/*
 * Maps a layout whose only named child is a RecyclerView into rvList, and keeps the root
 * unexposed. No data is bound, so the dirty flag is all the state. invalidateAll raises it,
 * executeBindings drops it, and hasPendingBindings just tests it against zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.hjmusic.R;

/** Binding of layout_search_hot_singer (generated style). */
public class LayoutSearchHotSingerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id rv_list is shared with other layouts, but the lookup searches only this root's
        // tree, so it picks this layout's list.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    @NonNull
    public final RecyclerView rvList;
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LayoutSearchHotSingerBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutSearchHotSingerBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.rvList = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutSearchHotSingerBinding bind(@NonNull View view) {
        // Delegates to DataBindingUtil, which picks the binding class from the view's layout tag.
        // The result is cast to this type at the return.
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
