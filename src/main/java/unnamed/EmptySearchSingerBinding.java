/*
 * Binds a layout with no variables, reached either through the public constructor or through bind,
 * which goes via DataBindingUtil. Apart from tagging the root, its only work is moving mDirtyFlags
 * between pending and cleared.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of empty_search_singer (generated style). */
public class EmptySearchSingerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The value -1 lasts only until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public EmptySearchSingerBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptySearchSingerBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EmptySearchSingerBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already stored on the view if there is one.
        // Otherwise the view's layout tag picks the binding class, and any class other than this
        // one fails the cast on return.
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
