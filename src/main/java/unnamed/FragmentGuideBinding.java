/*
 * Binds a guide page to a GuideInfo. setInfo stores it and sets bit 1, and executeBindings copies
 * its title, lyric and thumbnail into the views. A null info clears both texts and passes null to
 * BindingAdapters.loadImage.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.GuideInfo;

public final class FragmentGuideBinding extends ViewDataBinding {
    public final ImageView ivThumbnail;
    public final TextView tvTitle;
    public final TextView tvLyric;
    public GuideInfo info;
    public long dirtyFlags = -1;

    public FragmentGuideBinding(View view) {
        super(null, view, 0);
        // With no view-id map, every view is found by its binding tag. The root is slot 0 and the
        // thumbnail, title and lyric are slots 1 to 3, and their tags are cleared next.
        Object[] list = mapBindings(null, view, 4, null, (SparseIntArray) null);
        this.ivThumbnail = (ImageView) list[1];
        this.tvTitle = (TextView) list[2];
        this.tvLyric = (TextView) list[3];
        ((View) list[0]).setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLyric.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public GuideInfo getInfo() {
        return this.info;
    }

    public void setInfo(GuideInfo info) {
        this.info = info;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. It is kept apart from bit 1 so that setInfo can OR its
            // bit in without losing it.
            this.dirtyFlags = 2;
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
        if (variableId == 1) {
            setInfo((GuideInfo) variable);
            return true;
        }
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
        GuideInfo info = this.info;
        // Mask 3 covers both bits. After setInfo alone flags is 1, after invalidateAll it is 2,
        // and either value, or 3 for both, refreshes all three views.
        if ((flags & 3) != 0) {
            this.tvTitle.setText(info != null ? info.getTitle() : null);
            this.tvLyric.setText(info != null ? info.getLyric() : null);
            BindingAdapters.loadImage(this.ivThumbnail, info != null ? info.getThumbnail() : null);
        }
    }
}
