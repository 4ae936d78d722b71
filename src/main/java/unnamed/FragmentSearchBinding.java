/*
 * Binds fragment_search, holding the search bar views and two included layouts: the search-home
 * info panel and the result panel. Both included bindings are attached as children at
 * construction. Every invalidation, pending check and binding pass then walks both of them in the
 * same order, home first and result second. The class has no variables, so its own binding pass
 * does nothing beyond driving the children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_search (generated style). */
public class FragmentSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 1 and 2 take the two include bindings, 3 to 7 take the id-mapped views, and
        // 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The two arrays run in parallel, so layout_search_info goes to slot 1 and
        // layout_search_result to slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_search_info", "layout_search_result"}, new int[]{1, 2}, new int[]{R.layout.layout_search_info, R.layout.layout_search_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.clear_button, 7);
    }
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LayoutSearchInfoBinding searchHome;
    @NonNull
    public final LayoutSearchResultBinding resultLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    private long mDirtyFlags = -1;

    public FragmentSearchBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(View root, Object[] bindings) {
        super(null, root, 2);
        this.searchBar = (LinearLayout) bindings[3];
        this.etSearch = (EditText) bindings[4];
        this.clearButton = (ImageView) bindings[7];
        this.btnCancel = (TextView) bindings[5];
        this.searchHome = (LayoutSearchInfoBinding) bindings[1];
        // Registers the child with this binding, so that a rebind the child requests is routed
        // through this parent.
        setContainedBinding(this.searchHome);
        this.resultLayout = (LayoutSearchResultBinding) bindings[2];
        setContainedBinding(this.resultLayout);
        this.bottomLayout = (FrameLayout) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Returns whatever binding DataBindingUtil yields for the view; the generic return type is
        // inferred as this class.
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here a single bit, 0x1, stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated before requestRebind, so the one scheduled pass finds all
        // three bindings dirty.
        searchHome.invalidateAll();
        resultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Short-circuits: once the home panel reports pending work, the result panel is not asked.
        return searchHome.hasPendingBindings() || resultLayout.hasPendingBindings();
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
            // The snapshot is taken only so the flags can be cleared atomically; with no
            // variables, no branch depends on it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchHome);
        executeBindingsOn(resultLayout);
    }
}
