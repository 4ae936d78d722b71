/*
 * Binds a title bar whose root LinearLayout is exposed as toolbar, with a back ImageView and a
 * title TextView found by id. No text is bound here: setVariable accepts nothing and
 * executeBindings only clears the dirty flag. As a result, tvTitle shows only what is set on it
 * through the field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of layout_title_common (generated style). */
public class LayoutTitleCommonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back button goes to slot 1 and the title to slot 2, while the root occupies slot 0.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1;

    public LayoutTitleCommonBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTitleCommonBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // toolbar is the root view itself, so it and getRoot() return the same LinearLayout.
        this.toolbar = (LinearLayout) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutTitleCommonBinding bind(@NonNull View view) {
        // DataBindingUtil chooses the binding class from the view's layout tag, and the result is
        // cast to this type at the return.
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
