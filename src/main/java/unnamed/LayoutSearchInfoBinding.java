/*
 * Binds the search home: a NestedScrollView root whose child at slot 1 includes three sub-layouts,
 * each with its own binding held as a field. Every lifecycle call is forwarded to the children.
 * invalidateAll invalidates all three, hasPendingBindings reports true if this binding or any
 * child is dirty, and executeBindings runs each child's bindings in turn. The parent binds no
 * variables of its own, so its flag only drives the forwarding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of layout_search_info (generated style): the search home, the root holding the three sections. */
public class LayoutSearchInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three includes sit inside the view at slot 1, and their bindings fill slots 2, 3 and
        // 4 in the order history, hot words, hot singers. That gives five slots in total, matching
        // the count passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_search_history", "layout_search_hot", "layout_search_hot_singer"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_search_history, R.layout.layout_search_hot, R.layout.layout_search_hot_singer});
    }
    @NonNull
    public final NestedScrollView homeContainer;
    @NonNull
    public final LayoutSearchHistoryBinding historyLayout;
    @NonNull
    public final LayoutSearchHotBinding hotWordLayout;
    @NonNull
    public final LayoutSearchHotSingerBinding suggestLayout;
    private long mDirtyFlags = -1;

    public LayoutSearchInfoBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutSearchInfoBinding(View root, Object[] bindings) {
        // Reserves three local field slots, but onFieldChange always returns false, so no field
        // observation ever triggers a rebind.
        super(null, root, 3);
        this.homeContainer = (NestedScrollView) bindings[0];
        ((View) bindings[1]).setTag(null);
        this.historyLayout = (LayoutSearchHistoryBinding) bindings[2];
        // Registering each included binding makes it a child of this one, so a rebind requested by
        // the child is routed through this parent.
        setContainedBinding(this.historyLayout);
        this.hotWordLayout = (LayoutSearchHotBinding) bindings[3];
        setContainedBinding(this.hotWordLayout);
        this.suggestLayout = (LayoutSearchHotSingerBinding) bindings[4];
        setContainedBinding(this.suggestLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutSearchInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated before this binding requests its own rebind, so the pass
        // scheduled here finds them already dirty.
        historyLayout.invalidateAll();
        hotWordLayout.invalidateAll();
        suggestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The check short-circuits, so the first dirty child ends it.
        return historyLayout.hasPendingBindings() || hotWordLayout.hasPendingBindings() || suggestLayout.hasPendingBindings();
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
        // The included bindings run in the same history, hot, singer order used for invalidation.
        executeBindingsOn(historyLayout);
        executeBindingsOn(hotWordLayout);
        executeBindingsOn(suggestLayout);
    }
}
