/*
 * Binds a SingerInfo into a list row with two texts, the singer's name and song count. The model
 * arrives through setModel, or setVariable with id 7, which sets dirty bit 1, notifies property 7
 * and requests a rebind. invalidateAll sets bits 1 and 2. executeBindings takes and clears the
 * flags under the lock. If any bit is set, it rewrites both texts from the current model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;

/** Binding of item_singer_list (generated style). Variable 7: the singer. */
public class ItemSingerListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSongNum;
    public SingerInfo model;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 0x3.
     */
    private long mDirtyFlags = -1;

    public ItemSingerListBinding(@NonNull View root) {
        // There are three slots: the root in 0 and the two texts in 1 and 2. All are taken from
        // the layout's binding tags because there is no id table.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSingerListBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSongNum = (TextView) bindings[2];
        // Clearing the tags after lookup frees them, for these two views and for the root below.
        this.tvSongNum.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSingerListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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

    public void setModel(SingerInfo model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setModel((SingerInfo) variable);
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
        // The snapshot and clear happen under the lock, so a change made during this pass raises
        // its flag again and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tvName.setText(model != null ? model.getName() : null);
            // The count is turned into text with String.valueOf, so a count of 12 shows as "12". A
            // null model clears both views.
            tvSongNum.setText(model != null ? String.valueOf(model.getSongNum()) : null);
        }
    }
}
