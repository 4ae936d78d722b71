/*
 * Binds the evaluate dialog's yes/no choice layout: mapBindings puts the root LinearLayout at slot
 * 0 and the title, No and Yes text views at slots 1 to 3 by their ids. It has no variables, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class DialogEvaluateChooseBinding extends ViewDataBinding {
    public final LinearLayout clChoose;
    public final TextView tvTitle;
    public final TextView tvNo;
    public final TextView tvYes;
    /**
     * -1 marks every bit dirty until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_no, 2);
        viewIdMap.put(R.id.tv_yes, 3);
    }

    public DialogEvaluateChooseBinding(View view) {
        super(null, view, 0);
        // 4 slots: the root plus three mapped ids; null means this layout includes no others.
        Object[] list = mapBindings(null, view, 4, null, viewIdMap);
        this.clChoose = (LinearLayout) list[0];
        this.tvTitle = (TextView) list[1];
        this.tvNo = (TextView) list[2];
        this.tvYes = (TextView) list[3];
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read or clear the
        // same flag.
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
