/*
 * Binds the home page layout and exposes its top bar, state layout and list, with no variables to
 * bind. executeBindings only clears the flag, so nothing here writes to those views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;

public final class FragmentHomeBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These three views are found by id into slots 1 to 3. The root sits in slot 0, which is
        // why mapBindings is asked for 4 slots.
        VIEW_IDS.put(R.id.top_bar, 1);
        VIEW_IDS.put(R.id.sl_home, 2);
        VIEW_IDS.put(R.id.rv_list, 3);
    }

    public final View topBar;
    public final StateLayout slHome;
    public final RecyclerView rvList;
    public long dirtyFlags = -1;

    public FragmentHomeBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 4, null, VIEW_IDS);
        this.topBar = (View) bindings[1];
        this.slHome = (StateLayout) bindings[2];
        this.rvList = (RecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root was cast to ConstraintLayout when its tag was cleared, so the layout's root
        // must be one. It now gets this binding as its tag.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 even though there are no variables. executeBindings clears every bit at
            // once, so the value only matters to hasPendingBindings.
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
