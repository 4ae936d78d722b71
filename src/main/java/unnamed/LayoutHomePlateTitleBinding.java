/*
 * Finds a section title and its "more" text by id under a LinearLayout root, and exposes them as
 * title and more. No variables exist, so the rebind cycle only sets a pending flag in
 * invalidateAll and clears it in executeBindings. Callers fill the texts themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutHomePlateTitleBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_plate_title, 1);
        VIEW_IDS.put(R.id.tv_plate_more, 2);
    }

    public final TextView title;
    public final TextView more;
    public long dirtyFlags = -1;

    public LayoutHomePlateTitleBinding(View view) {
        super(null, view, 0);
        // There are three slots: the root in 0 and the two texts in 1 and 2, following the
        // VIEW_IDS table.
        Object[] bindings = mapBindings(null, view, 3, null, VIEW_IDS);
        this.title = (TextView) bindings[1];
        this.more = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due. 2 has no further meaning here.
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
        // Returning false for every id tells callers that the layout declares no variables.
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
