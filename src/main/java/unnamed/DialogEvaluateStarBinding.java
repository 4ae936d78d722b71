/*
 * Binds the evaluate dialog's star-rating layout: the root LinearLayout at slot 0, then the emoji
 * image, title, content text, the RateRatingBar, the rate button's FrameLayout and its label at
 * slots 1 to 6, matched by the ids in viewIdMap. It declares no variables, so its only state is
 * the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.view.RateRatingBar;

public final class DialogEvaluateStarBinding extends ViewDataBinding {
    public final LinearLayout clRate;
    public final ImageView ivEmoji;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final RateRatingBar ratingBar;
    public final FrameLayout btnRate;
    public final TextView tvRate;
    /**
     * -1 keeps every bit dirty until the first executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_emoji, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.rating_bar, 4);
        viewIdMap.put(R.id.btn_rate, 5);
        viewIdMap.put(R.id.tv_rate, 6);
    }

    public DialogEvaluateStarBinding(View view) {
        super(null, view, 0);
        // 7 slots: the root plus six mapped ids; null means this layout includes none of its own.
        Object[] list = mapBindings(null, view, 7, null, viewIdMap);
        this.clRate = (LinearLayout) list[0];
        this.ivEmoji = (ImageView) list[1];
        this.tvTitle = (TextView) list[2];
        this.tvContent = (TextView) list[3];
        // The rating bar is the app's own view class, so its layout element must be that class or
        // this cast fails.
        this.ratingBar = (RateRatingBar) list[4];
        this.btnRate = (FrameLayout) list[5];
        this.tvRate = (TextView) list[6];
        ((View) list[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards the flag in hasPendingBindings and executeBindings.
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
