/*
 * Binds a playlist edit screen: a toolbar with back, title and confirm views, and rows for the
 * cover, name and intro, all found by id into eleven slots. Setting a playlist with
 * setPlaylistInfo, or with setVariable id 5, marks bit 1 and requests a rebind. executeBindings
 * writes the playlist's title and intro into their text views. It also passes the thumbnail to
 * BindingAdapters.loadImage for the cover image. There is no included layout, so the dirty flags
 * are the only pending state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_detail_edit (generated style). */
public class FragmentPlaylistDetailEditBinding extends ViewDataBinding {
    /**
     * No includes: every bound view comes from the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.cover_item, 5);
        sViewsWithIds.put(R.id.name_item, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.intro_item, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
        // iv_cover takes the last slot, 10, so the constructor's cast for ivCover must read
        // bindings[10].
        sViewsWithIds.put(R.id.iv_cover, 10);
    }
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.LinearLayout coverItem;
    @NonNull
    public final android.widget.LinearLayout nameItem;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout introItem;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.ImageView ivCover;
    /**
     * May be null. A pass then clears both texts and passes null to loadImage.
     */
    public com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo;
    private long mDirtyFlags = -1;

    public FragmentPlaylistDetailEditBinding(@NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids.
        this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistDetailEditBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (android.widget.LinearLayout) bindings[1];
        this.back = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        this.confirmButton = (android.widget.TextView) bindings[4];
        this.coverItem = (android.widget.LinearLayout) bindings[5];
        this.nameItem = (android.widget.LinearLayout) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.introItem = (android.widget.LinearLayout) bindings[8];
        this.tvIntro = (android.widget.TextView) bindings[9];
        this.ivCover = (android.widget.ImageView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPlaylistInfo(com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo) {
        this.playlistInfo = playlistInfo;
        synchronized (this) {
            // ORed in so that a pending full-rebind bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Unlike the layouts with an include, nothing else needs invalidating here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setPlaylistInfo((com.lanrovex.music.logic.bean.PlaylistInfo) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so a setter during the pass
            // leaves new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.lanrovex.music.logic.bean.PlaylistInfo info = playlistInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitle.setText(info != null ? info.getTitle() : null);
            tvIntro.setText(info != null ? info.getIntro() : null);
            // Called with null when no playlist is set, so the way loadImage treats null decides
            // what the cover shows.
            BindingAdapters.loadImage(ivCover, info != null ? info.getThumbnail() : null);
        }
    }
}
