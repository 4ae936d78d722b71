/*
 * Binds fragment_singer_search, locating a toolbar, a back button, a search field, a second
 * back-search label and a results list. It exposes them as fields and performs no data binding of
 * its own. There are no variables or included layouts, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_singer_search (generated style). */
public class FragmentSingerSearchBinding extends ViewDataBinding {
    /**
     * Nothing is included, so every view comes from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views are mapped to slots 1 to 5 by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.et_search_text, 3);
        sViewsWithIds.put(R.id.back_search, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final EditText etSearchText;
    @NonNull
    public final TextView backSearch;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1;

    public FragmentSingerSearchBinding(@NonNull View root) {
        // Six slots cover indexes 0 through 5, one per view including the root.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSingerSearchBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (LinearLayout) bindings[1];
        this.backBtn = (ImageView) bindings[2];
        this.etSearchText = (EditText) bindings[3];
        this.backSearch = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSingerSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variables are tracked separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // With no included bindings, pending work is only this binding's own flag.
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
            // No view depends on the flag, so clearing it only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
