/*
 * Exposes the root LinearLayout and its bottom navigation view, with no variables to bind.
 * invalidateAll raises a pending flag and requests a pass. executeBindings only clears that flag,
 * so hasPendingBindings stays true from construction until the first pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.view.BottomNavigationView;

public final class LayoutHomeBottomNavigationBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tab_bar, 1);
    }

    public final LinearLayout llNav;
    public final BottomNavigationView tabBar;
    public long dirtyFlags = -1;

    public LayoutHomeBottomNavigationBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 2, null, VIEW_IDS);
        // llNav is the root view itself. mapBindings places it in slot 0, and the tab bar found by
        // id goes in slot 1.
        this.llNav = (LinearLayout) bindings[0];
        this.tabBar = (BottomNavigationView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because the layout binds no variables.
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
    }
}
