/*
 * Data binding for the login screen: it exposes the Google login button, the tip text and the
 * included common title bar, and has no variables of its own. Invalidation, pending checks and
 * execution are all forwarded to the title bar's binding, so the included layout stays in step
 * with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

public final class ActivityLoginBinding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The root at slot 0 includes include_common_title, whose binding lands in slot 1; the id
        // map fills slots 2 and 3, four slots in all.
        INCLUDES.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        VIEW_IDS.put(R.id.btn_google_login, 2);
        VIEW_IDS.put(R.id.tv_login_tip, 3);
    }

    public final IncludeCommonTitleBinding titleBar;
    public final LinearLayout btnGoogleLogin;
    public final TextView tvLoginTip;
    public long dirtyFlags = -1;

    public ActivityLoginBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 4, INCLUDES, VIEW_IDS);
        this.titleBar = (IncludeCommonTitleBinding) bindings[1];
        this.btnGoogleLogin = (LinearLayout) bindings[2];
        this.tvLoginTip = (TextView) bindings[3];
        // Makes this binding the title bar's container, so the included binding is driven from
        // here.
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the title bar counts.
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
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
