/*
 * Binds one search-result song to title and singer texts under a root slot. mapBindings gives
 * three tag-ordered slots, root 0, title 1 and singer 2; their binding tags are cleared and the
 * binding is stored on the root. setModel, or variable 7, stores the song and schedules a rebind,
 * and executeBindings writes getTitle() and getSingerName() whenever a bit in 0x3 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

/** Binding of item_search_result (generated style). Variable 7: the song. */
public class ItemSearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSinger;
    public SongInfo model;
    private long mDirtyFlags = -1;

    public ItemSearchResultBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSinger = (TextView) bindings[2];
        this.tvSinger.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSearchResultBinding bind(@NonNull View view) {
        // The binding type is inferred from the return type, so the view must come from the layout
        // this class maps.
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

    public void setModel(SongInfo model) {
        this.model = model;
        synchronized (this) {
            // Only bit 1 is added; the refresh bit from invalidateAll stays until the next pass
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setModel((SongInfo) variable);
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
            // Read and clear under one lock: a setModel landing after this point marks a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitle.setText(model != null ? model.getTitle() : null);
            tvSinger.setText(model != null ? model.getSingerName() : null);
        }
    }
}
