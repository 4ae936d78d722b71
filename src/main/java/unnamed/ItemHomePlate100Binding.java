/*
 * Builds the binding for a plate row whose LinearLayout root includes the shared plate-title
 * layout and holds a container found by its id. The constructor maps three slots, keeps the
 * included title as header, registers it as a contained binding and stores this binding on the
 * root. With no variables of its own, the binding forwards invalidation and the pending check to
 * the header, and each pass clears its own flag and then runs the header's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import android.widget.LinearLayout;

public final class ItemHomePlate100Binding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 holds the included plate title, under the root at slot 0.
        INCLUDES.setIncludes(0, new String[]{"layout_home_plate_title"}, new int[]{1}, new int[]{R.layout.layout_home_plate_title});
        VIEW_IDS.put(R.id.plate_container, 2);
    }

    public final LayoutHomePlateTitleBinding header;
    public final LinearLayout container;
    public long dirtyFlags = -1;

    public ItemHomePlate100Binding(View view) {
        super(null, view, 1);
        Object[] bindings = mapBindings(null, view, 3, INCLUDES, VIEW_IDS);
        this.header = (LayoutHomePlateTitleBinding) bindings[1];
        setContainedBinding(this.header);
        this.container = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The header is invalidated too, so a full refresh of the row also rebinds the title.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // The row counts as pending when only its header has work, since this binding's pass is
        // what runs it.
        if (header.hasPendingBindings()) return true;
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
        executeBindingsOn(header);
    }
}
