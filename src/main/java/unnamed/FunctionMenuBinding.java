package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.intlscapp.hjmusic.R;

public final class FunctionMenuBinding extends e35 {
    public long dirtyFlags = -1;
    public final FrameLayout mboundView1;
    public final LinearLayout mboundView2;
    public final FrameLayout mboundView3;
    public final LinearLayout rateAppLayout;
    public final LinearLayout shareLayout;
    public final TextView appVersionText;
    public final LinearLayout feedbackLayout;
    public final LinearLayout messageLayout;
    public final LinearLayout settingLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.func_feedback, 4);
        viewIdMap.put(R.id.func_share, 5);
        viewIdMap.put(R.id.func_rate_app, 6);
        viewIdMap.put(R.id.func_message, 7);
        viewIdMap.put(R.id.func_version, 8);
        viewIdMap.put(R.id.tv_app_version, 9);
        viewIdMap.put(R.id.func_setting, 10);
    }

    public FunctionMenuBinding(View view) {
        super(null, 0, view);
        Object[] list = e35.g(view, 11, null, viewIdMap);
        this.feedbackLayout = (LinearLayout) list[4];
        this.messageLayout = (LinearLayout) list[7];
        this.rateAppLayout = (LinearLayout) list[6];
        this.settingLayout = (LinearLayout) list[10];
        this.shareLayout = (LinearLayout) list[5];
        this.appVersionText = (TextView) list[9];
        ((ScrollView) list[0]).setTag(null);
        FrameLayout fl = (FrameLayout) list[1];
        this.mboundView1 = fl;
        fl.setTag(null);
        LinearLayout ll = (LinearLayout) list[2];
        this.mboundView2 = ll;
        ll.setTag(null);
        FrameLayout fl2 = (FrameLayout) list[3];
        this.mboundView3 = fl2;
        fl2.setTag(null);
        k(view);
        markDirty();
    }

    @Override
    public final boolean h(int field, int set, Object variable) {
        return false;
    }

    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean l(int set, Object arg1) {
        return true;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            Integer value = 184549375;
            ju4.y(this.mboundView1, value, 0, 0.0f, 4.0f, null, 0.0f);
            ju4.y(this.mboundView2, value, 0, 0.0f, 4.0f, null, 0.0f);
            ju4.y(this.mboundView3, value, 0, 0.0f, 4.0f, null, 0.0f);
        }
    }
}
