/*
 * A data binding with no variables for an edit dialog. The constructor takes the title, input,
 * count, cancel and confirm views from the tree through viewIdMap, and binding does nothing but
 * reset dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.view.StatusTextView;

public final class BaseEditDialogBinding extends ViewDataBinding {
    public final TextView titleView;
    public final EditText editText;
    public final TextView countView;
    public final TextView cancelView;
    public final StatusTextView confirmView;
    /**
     * Starts at -1 so hasPendingBindings is true before the first bind. invalidateAll narrows it
     * to 1 and executeBindings clears it, always under the binding's lock.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.et_input, 2);
        viewIdMap.put(R.id.tv_count, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(R.id.tv_confirm, 5);
    }

    public BaseEditDialogBinding(View view) {
        super(null, view, 0);
        // Six slots: index 0 is the root, and 1 to 5 come from viewIdMap, which the static block
        // fills before any constructor can run.
        Object[] list = mapBindings(null, view, 6, null, viewIdMap);
        this.titleView = (TextView) list[1];
        this.editText = (EditText) list[2];
        this.countView = (TextView) list[3];
        this.cancelView = (TextView) list[4];
        this.confirmView = (StatusTextView) list[5];
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, since this binding holds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
