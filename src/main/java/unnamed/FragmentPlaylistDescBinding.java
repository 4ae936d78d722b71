/*
 * Shows a playlist's title and intro text under an included common title bar. Callers set the
 * playlist through setPlaylistInfo or through setVariable with id 5. Either path marks bit 1 dirty
 * and requests a rebind. executeBindings then copies the title and intro into the two text views
 * and runs the included title binding. invalidateAll marks bit 2 and also invalidates the title
 * bar, so a full pass refreshes both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_desc (generated style). */
public class FragmentPlaylistDescBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
    }
    @NonNull
    public final IncludeCommonTitleBinding titleBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvIntro;
    /**
     * Read once per pass in executeBindings. Null is allowed and clears both texts.
     */
    public com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo;
    private long mDirtyFlags = -1;

    public FragmentPlaylistDescBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistDescBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleBar = (IncludeCommonTitleBinding) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvIntro = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPlaylistInfo(com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo) {
        this.playlistInfo = playlistInfo;
        synchronized (this) {
            // Bit 1 marks the playlist as changed. It is ORed in, so a pending full-rebind bit 2
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (titleBar.hasPendingBindings()) return true;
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
            // Snapshot and clear under the lock, so a setter racing with this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.lanrovex.music.logic.bean.PlaylistInfo info = playlistInfo;
        // Example: setPlaylistInfo alone leaves the flags at 1, and 1 & 3 = 1, so both texts
        // update. With no bit set nothing is written, but the title bar still binds.
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitle.setText(info != null ? info.getTitle() : null);
            tvIntro.setText(info != null ? info.getIntro() : null);
        }
        executeBindingsOn(titleBar);
    }
}
