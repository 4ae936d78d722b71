/*
 * Binds a user playlist entry into a row that has a title, a count and a choose checkbox. setItem,
 * or setVariable with id 7, stores the entry, sets bit 1, notifies property 7 and requests a
 * rebind. invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the
 * lock, copies the item into a local, and rewrites all three views if either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of item_user_playlist_add (generated style). */
public class ItemUserPlaylistAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots. Slot 0 is the root, and the title, count and checkbox land
     * in slots 1 to 3 of a four-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.cb_choose, 3);
    }
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.CheckBox cbChoose;
    public com.lanrovex.music.logic.bean.UserPlaylistInfo.Playlist item;
    private long mDirtyFlags = -1;

    public ItemUserPlaylistAddBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserPlaylistAddBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvNum = (android.widget.TextView) bindings[2];
        this.cbChoose = (android.widget.CheckBox) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(com.lanrovex.music.logic.bean.UserPlaylistInfo.Playlist item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidation bit, separate from setItem's 0x1. The 0x3 mask in
            // executeBindings catches either one.
            mDirtyFlags = 0x2L;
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
        if (7 == variableId) {
            setItem((com.lanrovex.music.logic.bean.UserPlaylistInfo.Playlist) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means all three views are bound from the same entry.
        com.lanrovex.music.logic.bean.UserPlaylistInfo.Playlist item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitle.setText(item != null ? item.getTitle() : null);
            // Example: getNum() of 5 shows as "5". A null item gives null texts and an unchecked
            // box, which resets a reused row.
            tvNum.setText(item != null ? String.valueOf(item.getNum()) : null);
            cbChoose.setChecked(item != null && item.getCustomIsChoose());
        }
    }
}
