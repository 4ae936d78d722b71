/*
 * Binds a search-history section whose root is a LinearLayout holding a clear button, an expand
 * button and a RecyclerView, and exposes all four as fields. No variables exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear a dirty flag. Instances come
 * either from the constructor or from bind, which goes through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.hjmusic.R;

/** Binding of layout_search_history (generated style). */
public class LayoutSearchHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Children are found by id and placed into slots 1 to 3. Slot 0 is the root, which is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_clear_history, 1);
        sViewsWithIds.put(R.id.btn_expand_history, 2);
        sViewsWithIds.put(R.id.rv_history, 3);
    }
    @NonNull
    public final LinearLayout historyContainer;
    @NonNull
    public final ImageView btnClearHistory;
    @NonNull
    public final ImageView btnExpandHistory;
    @NonNull
    public final RecyclerView rvHistory;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 1 and a later
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public LayoutSearchHistoryBinding(@NonNull View root) {
        // Four slots: the root plus three children mapped by id.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutSearchHistoryBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // historyContainer is the root itself, so it and getRoot() refer to the same view.
        this.historyContainer = (LinearLayout) bindings[0];
        this.btnClearHistory = (ImageView) bindings[1];
        this.btnExpandHistory = (ImageView) bindings[2];
        this.rvHistory = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutSearchHistoryBinding bind(@NonNull View view) {
        // DataBindingUtil picks the binding class from the view's layout tag rather than calling
        // this constructor, and the generic result is cast to this type at the return.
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
