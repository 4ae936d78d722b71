/*
 * Binds a singer page title bar and exposes two image buttons found by id, following and search.
 * With no variables or expressions, the only state is a dirty flag that invalidateAll raises to 1
 * and executeBindings clears. No view is ever written.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of layout_singer_title (generated style). */
public class LayoutSingerTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons go to slots 1 and 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.btn_following, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
    }
    @NonNull
    public final ImageView btnFollowing;
    @NonNull
    public final ImageView btnSearch;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LayoutSingerTitleBinding(@NonNull View root) {
        // Three slots: the root and the two buttons.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSingerTitleBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.btnFollowing = (ImageView) bindings[1];
        this.btnSearch = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutSingerTitleBinding bind(@NonNull View view) {
        // Uses DataBindingUtil, which picks the binding by the view's layout tag. The inferred
        // generic return casts the result to this class.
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
