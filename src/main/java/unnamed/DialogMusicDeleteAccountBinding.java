/*
 * Data binding for a delete-account dialog layout that holds four views and no variables. The
 * static viewIdMap gives each view id a slot, and the constructor takes the mapped views from
 * those slots. The other methods only track one dirty flag, because executeBindings writes nothing
 * to the views; every read and write of that flag holds the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class DialogMusicDeleteAccountBinding extends ViewDataBinding {
    public final LinearLayout layoutSelect;
    public final ImageView ivSelect;
    public final TextView tvAgreement;
    public final TextView btnConfirm;
    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1 before any other method can
     * read it.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_select, 1);
        viewIdMap.put(R.id.iv_select, 2);
        viewIdMap.put(R.id.tv_agreement, 3);
        viewIdMap.put(R.id.btn_confirm, 4);
    }

    public DialogMusicDeleteAccountBinding(View view) {
        super(null, view, 0);
        // Five slots: 0 is the root and 1 to 4 follow the numbers put in viewIdMap, so those
        // numbers and the casts below must agree.
        Object[] list = mapBindings(null, view, 5, null, viewIdMap);
        this.layoutSelect = (LinearLayout) list[1];
        this.ivSelect = (ImageView) list[2];
        this.tvAgreement = (TextView) list[3];
        this.btnConfirm = (TextView) list[4];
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
