/*
 * Binds the evaluate dialog's feedback form: the root LinearLayout at slot 0, then the text input
 * and the back and submit labels at slots 1 to 3 through viewIdMap. No variables exist, so the
 * binding only tracks a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class DialogEvaluateFeedbackBinding extends ViewDataBinding {
    public final LinearLayout clFeedback;
    public final EditText etFeedback;
    public final TextView tvBack;
    public final TextView tvSubmit;
    /**
     * Begins at -1, all bits set, so the first executeBindings has work to clear.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.et_feedback, 1);
        viewIdMap.put(R.id.tv_back, 2);
        viewIdMap.put(R.id.tv_submit, 3);
    }

    public DialogEvaluateFeedbackBinding(View view) {
        super(null, view, 0);
        // 4 slots for the root and three ids; null marks that no layouts are included.
        Object[] list = mapBindings(null, view, 4, null, viewIdMap);
        this.clFeedback = (LinearLayout) list[0];
        this.etFeedback = (EditText) list[1];
        this.tvBack = (TextView) list[2];
        this.tvSubmit = (TextView) list[3];
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings and executeBindings also take, so they
            // never see a half-written long.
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
