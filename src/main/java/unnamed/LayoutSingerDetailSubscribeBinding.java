/*
 * Binds a subscribe button from a SingerInfo. setSingerInfo stores the singer and marks the flag,
 * and on the next pass executeBindings swaps the icon drawable and the label string resource. The
 * root, icon and label are the only mapped views, taken from slots 0 to 2 by their binding tags.
 * setVariable rejects every id, so the singer can only be supplied through setSingerInfo.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;

/**
 * Subscribe button of the singer page: icon and label follow singerInfo.isSubscribe (1 =
 * subscribed); a null singer shows the not-subscribed state.
 */
public final class LayoutSingerDetailSubscribeBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    /**
     * This field is read in executeBindings on the rebind pass. Replacing it without calling
     * setSingerInfo leaves the views stale until the next invalidate.
     */
    public SingerInfo singerInfo;
    /**
     * Public and starting at -1, so hasPendingBindings is true before the first pass and code
     * outside this class can change it.
     */
    public long dirtyFlags = -1;

    public LayoutSingerDetailSubscribeBinding(View view) {
        super(null, view, 0);
        Object[] list = mapBindings(null, view, 3, null, null);
        this.root = (LinearLayout) list[0];
        this.icon = (ImageView) list[1];
        this.label = (TextView) list[2];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setSingerInfo(SingerInfo singerInfo) {
        this.singerInfo = singerInfo;
        synchronized (this) {
            // Only bit 1 is used in this class, so after this call the check in executeBindings
            // passes and both views are refreshed.
            this.dirtyFlags |= 1;
        }
        requestRebind();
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // Example: isSubscribe() returning 0 or 2 counts as not subscribed. Only exactly 1
            // selects the subscribed icon and text.
            boolean subscribed = singerInfo != null && singerInfo.isSubscribe() == 1;
            icon.setImageResource(subscribed ? R.drawable.icon_singer_subscribed : R.drawable.icon_singer_subscribe);
            label.setText(subscribed ? R.string.singer_detail_subscribed : R.string.singer_detail_subscribe);
        }
    }
}
