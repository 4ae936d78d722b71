/*
 * Finds a banner and its indicator by id in a layout whose root is a FrameLayout, and exposes them
 * as fields. The layout has no variables, so the rebind cycle only moves a flag: invalidateAll
 * raises it and requests a pass, executeBindings clears it, and hasPendingBindings reports whether
 * a pass is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import android.widget.FrameLayout;
import com.lanrovex.music.page.view.BannerIndicator;
import com.youth.banner.Banner;

public final class LayoutBannerBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, so the banner and indicator land in slots 1 and 2 of the three-slot
     * array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.banner, 1);
        VIEW_IDS.put(R.id.indicator, 2);
    }

    public final Banner banner;
    public final BannerIndicator indicator;
    public long dirtyFlags = -1;

    public LayoutBannerBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 3, null, VIEW_IDS);
        this.banner = (Banner) bindings[1];
        this.indicator = (BannerIndicator) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is only a nonzero marker. With nothing to bind, hasPendingBindings cares only
            // whether the flag is zero.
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
