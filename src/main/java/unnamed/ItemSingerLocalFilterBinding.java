/*
 * Binds a SingerTypeFilter's label and a selected flag into a single TextView that is also the
 * layout's root. Each variable has its own dirty bit: setModel (id 7) sets bit 1 and setSelected
 * (id 12) sets bit 2. invalidateAll sets all three low bits. Each setter notifies its property id
 * and requests a rebind. executeBindings takes and clears the flags and then rewrites both the
 * text and the selected state when any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of item_singer_local_filter (generated style). Variable 7: the filter; 12: whether it is the selected one. */
public class ItemSingerLocalFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView textView;
    public SingerTypeFilter model;
    public Boolean selected;
    private long mDirtyFlags = -1;

    public ItemSingerLocalFilterBinding(@NonNull View root) {
        // There is one slot: the TextView is the root itself, so textView and bindings[0] are the
        // same view.
        this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSingerLocalFilterBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.textView = (TextView) bindings[0];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSingerLocalFilterBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 covers the model bit, the selected bit and bit 4 for a full invalidation. The
            // check in executeBindings uses the same mask.
            mDirtyFlags = 0x7L;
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

    public void setModel(SingerTypeFilter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setModel((SingerTypeFilter) variable);
            return true;
        }
        // Each id is routed to its own setter. Any other id is refused with false.
        if (12 == variableId) {
            setSelected((Boolean) variable);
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
        // Example: setSelected(true) leaves the flags at 0x2, and 0x2 & 0x7 is nonzero. Both the
        // label and the selected state are therefore rewritten, not just the changed one.
        if ((dirtyFlags & 0x7L) != 0) {
            textView.setText(model != null ? model.getLabel() : null);
            // A null selected value counts as false and is not unboxed, which avoids a
            // NullPointerException before the first setSelected.
            textView.setSelected(selected != null && selected);
        }
    }

    public ItemSingerLocalFilterBinding(Object bindingComponent, @NonNull View root, @NonNull TextView textView) {
        // Builds the binding around a TextView that has already been inflated. The view goes
        // directly into slot 0 instead of being looked up through mapBindings.
        this(root, new Object[]{textView});
    }
}
