/*
 * Binds fragment_recently_play_song_detail by exposing a toolbar, a state layout, a list and the
 * included playlist-detail title as fields. It has no variables of its own. Construction maps the
 * five slots, tags the root and requests a first full rebind. Afterwards, every dirty check,
 * invalidation and binding pass also covers the included header, so that header is kept in step
 * with this root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_recently_play_song_detail (generated style). */
public class FragmentRecentlyPlaySongDetailBinding extends ViewDataBinding {
    /**
     * Five slots: 0 is the root, 2 receives the include's binding, and 1, 3 and 4 receive the
     * views listed by id below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include is declared under slot 0, so the included layout sits directly in the root
        // and its binding lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_playlist_detail_title"}, new int[]{2}, new int[]{R.layout.layout_playlist_detail_title});
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final PlaylistDetailBinding header;
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    private long mDirtyFlags = -1;

    public FragmentRecentlyPlaySongDetailBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecentlyPlaySongDetailBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        // Slot 2 holds a binding object for the included layout rather than a View, which is why
        // it is cast to a binding type.
        this.header = (PlaylistDetailBinding) bindings[2];
        this.stateLayout = (com.drake.statelayout.StateLayout) bindings[3];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Done last, after every field is assigned, because invalidateAll reaches into header and
        // would fail if header were still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Any pending work in the header counts as pending here, so one check covers the whole
        // screen.
        if (header.hasPendingBindings()) return true;
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock means a change made while binding runs is not
            // lost; it leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
