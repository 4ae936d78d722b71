/*
 * Builds the binding for a plate row whose FrameLayout root holds one RecyclerView found by its id
 * and nothing else to bind. The constructor maps two slots, keeps the list as recycler and stores
 * this binding on the root. With no variables, no includes and no observed fields, executeBindings
 * only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHomePlate103Binding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rv_plate, 1);
    }

    public final RecyclerView recycler;
    public long dirtyFlags = -1;

    public ItemHomePlate103Binding(View view) {
        super(null, view, 0);
        // No include table is passed because this layout has none; the list lands at slot 1
        // through VIEW_IDS.
        Object[] bindings = mapBindings(null, view, 2, null, VIEW_IDS);
        this.recycler = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
