/*
 * Binds a playlist detail screen: a status-bar view, an included detail title bar, title and intro
 * texts, play-all and save buttons, a state layout and a list. Only the title and intro texts are
 * filled from data; the other views are exposed as fields for callers to drive directly. The
 * public constructor maps ten slots, with the root at 0, the included title binding at 2 and the
 * id-mapped views in the other slots. The private constructor casts each slot into its field.
 * setPlaylistInfo marks bit 1 and invalidateAll marks bit 2. Either makes executeBindings rewrite
 * the texts, and then the included title binding runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_detail (generated style). */
public class FragmentPlaylistDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include lands in slot 2 while status_bar takes slot 1, so the field casts must
        // follow this numbering.
        sIncludes.setIncludes(0, new String[]{"layout_playlist_detail_title"}, new int[]{2}, new int[]{R.layout.layout_playlist_detail_title});
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.cl_detail_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_intro, 5);
        sViewsWithIds.put(R.id.play_all_button, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.state_layout, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final PlaylistDetailBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout clDetailInfo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final com.lanrovex.music.page.view.PlayDetailPlayButton playAllButton;
    @NonNull
    public final com.lanrovex.music.page.view.PlayDetailSaveButton saveButton;
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 2 before any
     * pass.
     */
    private long mDirtyFlags = -1;

    public FragmentPlaylistDetailBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistDetailBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.statusBar = (android.view.View) bindings[1];
        this.titleBar = (PlaylistDetailBinding) bindings[2];
        this.clDetailInfo = (android.widget.LinearLayout) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvIntro = (android.widget.TextView) bindings[5];
        this.playAllButton = (com.lanrovex.music.page.view.PlayDetailPlayButton) bindings[6];
        this.saveButton = (com.lanrovex.music.page.view.PlayDetailSaveButton) bindings[7];
        this.stateLayout = (com.drake.statelayout.StateLayout) bindings[8];
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPlaylistInfo(com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo) {
        this.playlistInfo = playlistInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable routes here, so listeners and variable setting
        // agree.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated too, and hasPendingBindings below also reports
        // its pending work.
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
            mDirtyFlags = 0;
        }
        com.lanrovex.music.logic.bean.PlaylistInfo info = playlistInfo;
        // Mask 3 covers both bit 1 from setPlaylistInfo and bit 2 from invalidateAll. For example,
        // flags 2 give 2 & 3 = 2, so the texts are written even if no playlist was ever set; in
        // that case both are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitle.setText(info != null ? info.getTitle() : null);
            tvIntro.setText(info != null ? info.getIntro() : null);
        }
        // Runs on every pass, even when this binding had no dirty bits.
        executeBindingsOn(titleBar);
    }
}
