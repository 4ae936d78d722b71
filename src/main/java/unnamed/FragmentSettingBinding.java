/*
 * Binds fragment_setting, mapping an included common title and six settings rows and labels into
 * public fields. It has no variables. Its dirty flag only records that a rebind is owed, and every
 * pass simply forwards to the included title. Unlike the other bindings, it exposes its lookup
 * tables and its dirty flag publicly. It also maps the views inside its single constructor rather
 * than delegating to a private one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

public final class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Eight slots: 1 is the include_common_title binding, 2 to 7 are the rows and labels below,
     * and 0 is the root.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        VIEW_IDS.put(R.id.layout_message, 2);
        VIEW_IDS.put(R.id.layout_clear_cache, 3);
        VIEW_IDS.put(R.id.tv_cache_size, 4);
        VIEW_IDS.put(R.id.layout_about, 5);
        VIEW_IDS.put(R.id.layout_policy, 6);
        VIEW_IDS.put(R.id.btn_logout, 7);
    }

    public final IncludeCommonTitleBinding titleBar;
    public final LinearLayout layoutMessage;
    public final LinearLayout layoutClearCache;
    public final TextView tvCacheSize;
    public final LinearLayout layoutAbout;
    public final LinearLayout layoutPolicy;
    public final TextView btnLogout;
    /**
     * Kept public and guarded by this object's lock, so any outside write should also hold that
     * lock.
     */
    public long dirtyFlags = -1;

    public FragmentSettingBinding(View view) {
        super(null, view, 0);
        // Mapping happens after super, so the base class is built before any child view or include
        // is looked up.
        Object[] bindings = mapBindings(null, view, 8, INCLUDES, VIEW_IDS);
        this.titleBar = (IncludeCommonTitleBinding) bindings[1];
        this.layoutMessage = (LinearLayout) bindings[2];
        this.layoutClearCache = (LinearLayout) bindings[3];
        this.tvCacheSize = (TextView) bindings[4];
        this.layoutAbout = (LinearLayout) bindings[5];
        this.layoutPolicy = (LinearLayout) bindings[6];
        this.btnLogout = (TextView) bindings[7];
        // Attaches the title binding as a child, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full refresh; only its being non-zero is ever checked.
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
            // Clears the flag without keeping a copy, because no view of this binding reads it.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
