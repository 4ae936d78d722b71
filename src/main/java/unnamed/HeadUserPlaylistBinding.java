/*
 * Binds a head layout of six views found by id, of which only the cover and the info text are
 * driven by data. Setting the playlist through setPlaylistInfo or variable id 5 raises bit 0x1 and
 * schedules a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock, then loads the playlist's thumbnail into cover and its title into info.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of head_user_playlist (generated style). */
public class HeadUserPlaylistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_info, 1);
        sViewsWithIds.put(R.id.tv_play, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
    }
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView play;
    @NonNull
    public final android.widget.TextView share;
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView cover;
    /**
     * Writing this field directly marks nothing dirty; setPlaylistInfo also raises the bit and
     * requests a rebind.
     */
    public com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public HeadUserPlaylistBinding(@NonNull View root) {
        // Seven slots: the root in slot 0 and the six ids mapped above.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private HeadUserPlaylistBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.info = (android.widget.TextView) bindings[1];
        this.play = (android.widget.TextView) bindings[2];
        this.share = (android.widget.TextView) bindings[3];
        this.more = (android.widget.TextView) bindings[4];
        this.divider = (android.view.View) bindings[5];
        this.cover = (android.widget.ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The playlist the head shows: its cover and title. */
    public void setPlaylistInfo(com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo) {
        this.playlistInfo = playlistInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any 0x1, which does no harm because executeBindings treats both bits
            // alike.
            mDirtyFlags = 0x2L;
        }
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
            // Copies and clears the bits under the lock, so a change that arrives during binding
            // raises them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrovex.music.logic.bean.PlaylistInfo playlist = playlistInfo;
        // Either bit triggers the update: after invalidateAll, 0x2 & 0x3 = 2. With a null
        // playlist, both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(cover, playlist != null ? playlist.getThumbnail() : null);
            info.setText(playlist != null ? playlist.getTitle() : null);
        }
    }
}
