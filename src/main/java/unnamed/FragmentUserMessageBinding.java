/*
 * Binds fragment_user_message, which holds only an included common title under a LinearLayout
 * root. It has no variables or id-mapped views. The title is attached as a child, and every
 * invalidation, pending check and binding pass forwards to it after this binding's public dirty
 * flag is handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

public final class FragmentUserMessageBinding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(2);
    /**
     * Left empty, because no view in this layout is looked up by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
    }

    public final IncludeCommonTitleBinding titleBar;
    public long dirtyFlags = -1;

    public FragmentUserMessageBinding(View view) {
        super(null, view, 0);
        // Two slots: 0 is the root and 1 is the include_common_title binding.
        Object[] bindings = mapBindings(null, view, 2, INCLUDES, VIEW_IDS);
        this.titleBar = (IncludeCommonTitleBinding) bindings[1];
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as owed; 2 is the full-refresh value.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return titleBar.hasPendingBindings();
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
        synchronized (this) {
            // Cleared without a snapshot, since nothing reads the old value.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
