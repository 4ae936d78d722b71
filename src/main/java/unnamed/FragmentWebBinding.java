/*
 * Binds a layout made of a root LinearLayout, an included common title bar in slot 1 and the
 * web_container FrameLayout in slot 2. The constructor maps the three slots, attaches the title
 * bar as a contained binding and invalidates both. There are no variables or observed fields, so
 * executeBindings only clears the flag and runs the title bar's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

public final class FragmentWebBinding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_title_common"}, new int[]{1}, new int[]{R.layout.layout_title_common});
        VIEW_IDS.put(R.id.web_container, 2);
    }

    public final LayoutTitleCommonBinding toolbarLayout;
    public final FrameLayout webContainer;
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll; executeBindings resets
     * it to 0.
     */
    public long dirtyFlags = -1;

    public FragmentWebBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 3, INCLUDES, VIEW_IDS);
        this.toolbarLayout = (LayoutTitleCommonBinding) bindings[1];
        this.webContainer = (FrameLayout) bindings[2];
        setContainedBinding(this.toolbarLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Once this binding's own flag is clear, the answer is the title bar's.
        return toolbarLayout.hasPendingBindings();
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
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
