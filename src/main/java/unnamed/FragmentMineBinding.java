/*
 * Binds the mine page to a UserInfo and to two included bindings, the user header and the function
 * menu. setUser marks the binding dirty, and each pass hands the stored user to the header and
 * runs both included bindings. invalidateAll and hasPendingBindings also reach into both included
 * bindings, so work pending in either one triggers this binding's pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.UserInfo;

public final class FragmentMineBinding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Both layouts are included inside root slot 0 and become binding objects in slots 2 and
        // 3. status_bar_view is found by id into slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_mine_user_info", "layout_mine_function"}, new int[]{2, 3}, new int[]{R.layout.layout_mine_user_info, R.layout.layout_mine_function});
        VIEW_IDS.put(R.id.status_bar_view, 1);
    }

    public final View statusBarView;
    public final LayoutMineUserInfoBinding userHeader;
    public final FunctionMenuBinding menu;
    private UserInfo mUser;
    public long dirtyFlags = -1;

    public FragmentMineBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 4, INCLUDES, VIEW_IDS);
        this.statusBarView = (View) bindings[1];
        this.userHeader = (LayoutMineUserInfoBinding) bindings[2];
        this.menu = (FunctionMenuBinding) bindings[3];
        // Sends rebind requests from the header and the menu to this binding.
        setContainedBinding(this.userHeader);
        setContainedBinding(this.menu);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public UserInfo getUser() {
        return this.mUser;
    }

    public void setUser(UserInfo user) {
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        userHeader.invalidateAll();
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return userHeader.hasPendingBindings() || menu.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setUser((UserInfo) variable);
            return true;
        }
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
        // The user is pushed on every pass, whichever bit is set, and a null user is passed on as
        // null. executeBindingsOn then runs the header's pending bindings within this same pass.
        userHeader.setUser(this.mUser);
        executeBindingsOn(userHeader);
        executeBindingsOn(menu);
    }
}
