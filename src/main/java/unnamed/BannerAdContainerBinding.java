/*
 * A data binding with no variables for the banner ad layout. The constructor picks the placeholder
 * image and content text out of the view tree by id, and a bind only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class BannerAdContainerBinding extends ViewDataBinding {
    public final ImageView ivAdPlaceholder;
    public final TextView tvAdContent;
    /**
     * All bits are set, so a bind is pending from the start. invalidateAll sets it to 1,
     * executeBindings sets it to 0, and each access holds the binding's lock.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_ad_placeholder, 1);
        viewIdMap.put(R.id.tv_ad_content, 2);
    }

    public BannerAdContainerBinding(View view) {
        super(null, view, 0);
        // Three slots: 0 is the root, whose tag is cleared below, and 1 and 2 are the indexes
        // viewIdMap assigns.
        Object[] list = mapBindings(null, view, 3, null, viewIdMap);
        this.ivAdPlaceholder = (ImageView) list[1];
        this.tvAdContent = (TextView) list[2];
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
