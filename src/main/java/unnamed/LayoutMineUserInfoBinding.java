/*
 * Binds a UserInfo into a profile header: the nickname goes into tvName and the avatar is loaded
 * into ivAvatar through BindingAdapters.loadImage. The user arrives through setUser, or
 * setVariable with id 1, which stores it, sets a dirty bit and requests a rebind. layoutUser and
 * layoutLogin are only looked up, and callers decide which one shows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.UserInfo;

public final class LayoutMineUserInfoBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layout_user, 1);
        VIEW_IDS.put(R.id.iv_avatar, 2);
        VIEW_IDS.put(R.id.tv_name, 3);
        VIEW_IDS.put(R.id.layout_login, 4);
    }

    public final LinearLayout layoutUser;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final LinearLayout layoutLogin;
    private UserInfo mUser;
    public long dirtyFlags = -1;

    public LayoutMineUserInfoBinding(View view) {
        super(null, view, 0);
        // There are five slots: the root in 0, then the four ids in VIEW_IDS order in slots 1 to
        // 4.
        Object[] bindings = mapBindings(null, view, 5, null, VIEW_IDS);
        this.layoutUser = (LinearLayout) bindings[1];
        this.ivAvatar = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.layoutLogin = (LinearLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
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
        // This binding accepts variable id 1, not the 7 used by the row bindings. Passing 7 here
        // returns false.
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
        UserInfo user = this.mUser;
        // Flags are not consulted, so each pass rewrites both views. A null user passes null for
        // both name and avatar.
        tvName.setText(user != null ? user.getNickname() : null);
        BindingAdapters.loadImage(ivAvatar, user != null ? user.getAvatar() : null);
    }
}
