/*
 * Wraps an inflated plate playlist layout. The two static tables tell mapBindings which child
 * views to capture into a slot array, and the private constructor casts those slots into the
 * public fields. The dirty-flag methods pass invalidation, pending checks and binding runs on to
 * the included title binding. No variables are bound here, so a rebind only refreshes the title
 * layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_plate_playlist (generated style). */
public class FragmentPlatePlaylistBinding extends ViewDataBinding {
    /**
     * Sized for four slots. The include entry on the root (slot 0) places the include_common_title
     * binding in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{2}, new int[]{R.layout.include_common_title});
        // These slot numbers must match the casts in the private constructor: the status bar goes
        // to 1 and the recycler to 3.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final IncludeCommonTitleBinding titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this value
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public FragmentPlatePlaylistBinding(@NonNull View root) {
        // The count 4 covers slots 0 to 3, with the root at 0.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPlatePlaylistBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.statusBar = (android.view.View) bindings[1];
        this.titleBar = (IncludeCommonTitleBinding) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so pending work is reported until both
        // bindings have executed.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Still true while the include has work, even when this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) return true;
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
            // Flags are read and reset under the lock, so an invalidation that arrives during a
            // run is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
