/*
 * Binds a SingerInfo to the one name TextView of a row. setModel, or setVariable with id 7, stores
 * the model, sets dirty bit 1, notifies observers of property 7 and requests a rebind.
 * invalidateAll sets bits 1 and 2 and also requests a rebind. executeBindings later takes a
 * snapshot of the flags and clears them under the lock. If any bit is set, it writes the model's
 * name, or null, into tvName.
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

/** Binding of item_singer_head_subscribe (generated style). Variable 7: a subscribed singer. */
public class ItemSingerHeadSubscribeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvName;
    public SingerInfo model;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x3 before the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public ItemSingerHeadSubscribeBinding(@NonNull View root) {
        // There are two slots: 0 is the root and 1 is the name view. With no id table, mapBindings
        // fills both from the layout's binding tags.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSingerHeadSubscribeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvName = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find the view, which frees the tag for
        // other uses.
        this.tvName.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSingerHeadSubscribeBinding bind(@NonNull View view) {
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
        // The flags are read and zeroed under the same lock the setters use. A setModel that
        // arrives during a pass therefore sets its bit again and gets another pass, so it is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written. A null model writes null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            tvName.setText(model != null ? model.getName() : null);
        }
    }
}
