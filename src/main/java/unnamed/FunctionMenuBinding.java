/*
 * Data binding for a layout of feedback, share, rate, message, setting, about, privacy and log
 * rows plus a version text. The constructor pulls fourteen views from the layout, keeps the rows
 * as fields and clears the binding tags on the root and three containers. It has no variables or
 * observable fields. Its only bound work is giving the three containers the same shape background,
 * which runs when dirty bit 1 is set; invalidateAll sets that bit at the end of construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class FunctionMenuBinding extends ViewDataBinding {
    /**
     * Bit 1 means the container backgrounds must be applied. The -1 start value is replaced by 1
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final FrameLayout mboundView1;
    public final LinearLayout mboundView2;
    public final FrameLayout mboundView3;
    public final LinearLayout rateAppLayout;
    public final LinearLayout shareLayout;
    public final TextView tvVersion;
    public final LinearLayout itemFeedback;
    public final LinearLayout messageLayout;
    public final LinearLayout itemSetting;
    public final LinearLayout itemAbout;
    public final LinearLayout itemPrivacy;
    public final LinearLayout itemLog;
    /**
     * Maps layout view ids to slots 4 through 13 of the mapBindings array. Slots 0 through 3 are
     * the tagged root and containers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.func_feedback, 4);
        viewIdMap.put(R.id.func_share, 5);
        viewIdMap.put(R.id.func_rate_app, 6);
        viewIdMap.put(R.id.func_message, 7);
        viewIdMap.put(R.id.func_version, 8);
        viewIdMap.put(R.id.tv_app_version, 9);
        viewIdMap.put(R.id.func_setting, 10);
        viewIdMap.put(R.id.func_about, 11);
        viewIdMap.put(R.id.func_privacy, 12);
        viewIdMap.put(R.id.func_log, 13);
    }

    public FunctionMenuBinding(View view) {
        super(null, view, 0);
        // 14 is the slot count, one past the highest index, 13, in viewIdMap.
        Object[] bindings = mapBindings(null, view, 14, null, viewIdMap);
        this.itemFeedback = (LinearLayout) bindings[4];
        this.messageLayout = (LinearLayout) bindings[7];
        this.rateAppLayout = (LinearLayout) bindings[6];
        this.itemSetting = (LinearLayout) bindings[10];
        this.itemAbout = (LinearLayout) bindings[11];
        this.itemPrivacy = (LinearLayout) bindings[12];
        this.itemLog = (LinearLayout) bindings[13];
        this.shareLayout = (LinearLayout) bindings[5];
        this.tvVersion = (TextView) bindings[9];
        ((ScrollView) bindings[0]).setTag(null);
        FrameLayout view1 = (FrameLayout) bindings[1];
        this.mboundView1 = view1;
        view1.setTag(null);
        LinearLayout view2 = (LinearLayout) bindings[2];
        this.mboundView2 = view2;
        view2.setTag(null);
        FrameLayout view3 = (FrameLayout) bindings[3];
        this.mboundView3 = view3;
        view3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is reported as accepted, although nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the same lock invalidateAll takes, so a flag set
            // during binding stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            Integer value = 184549375;
            BindingAdapters.setShapeBackground(this.mboundView1, value, 0, 0.0f, 4.0f, null, 0.0f);
            BindingAdapters.setShapeBackground(this.mboundView2, value, 0, 0.0f, 4.0f, null, 0.0f);
            BindingAdapters.setShapeBackground(this.mboundView3, value, 0, 0.0f, 4.0f, null, 0.0f);
        }
    }
}
