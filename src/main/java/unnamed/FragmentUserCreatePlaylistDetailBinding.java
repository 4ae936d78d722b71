/*
 * Binds fragment_user_create_playlist_detail, holding a toolbar, a state layout, a list and two
 * included layouts: a title bar and a playlist header. It has no variables. Its dirty flag only
 * schedules passes, and each invalidation, pending check and binding pass is forwarded to the
 * title bar first and then to the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_user_create_playlist_detail (generated style). */
public class FragmentUserCreatePlaylistDetailBinding extends ViewDataBinding {
    /**
     * Six slots: 0 is the root, 2 and 3 receive the include bindings, and 1, 4 and 5 receive the
     * id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The parallel arrays place layout_user_playlist_detail_title in slot 2 and
        // head_user_playlist in slot 3, both directly inside the root.
        sIncludes.setIncludes(0, new String[]{"layout_user_playlist_detail_title","head_user_playlist"}, new int[]{2,3}, new int[]{R.layout.layout_user_playlist_detail_title,R.layout.head_user_playlist});
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final LayoutUserPlaylistDetailTitleBinding titleBar;
    @NonNull
    public final HeadUserPlaylistBinding header;
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    private long mDirtyFlags = -1;

    public FragmentUserCreatePlaylistDetailBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserCreatePlaylistDetailBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        // Slots 2 and 3 hold binding objects, not Views, so they are cast to the include binding
        // types.
        this.titleBar = (LayoutUserPlaylistDetailTitleBinding) bindings[2];
        this.header = (HeadUserPlaylistBinding) bindings[3];
        this.stateLayout = (com.drake.statelayout.StateLayout) bindings[4];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after both include fields are assigned, because it invalidates them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated before the single requestRebind, so one pass covers all
        // three bindings.
        titleBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Each child is checked in turn, and the first one with pending work ends the check.
        if (titleBar.hasPendingBindings()) return true;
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
            // Clearing under the lock lets a change made during the pass set the flag again for a
            // later pass.
            mDirtyFlags = 0;
        }
        // The children are driven in a fixed order, title bar first and then header, matching
        // invalidateAll.
        executeBindingsOn(titleBar);
        executeBindingsOn(header);
    }
}
