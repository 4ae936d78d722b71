/*
 * Holds direct references to the six views of a dialog layout, found by id through sViewsWithIds,
 * with no data variables bound. The public constructor maps the root's view tree into a seven-slot
 * array, with the root at 0 and the ids at 1 to 6. It hands that array to the private constructor,
 * which casts each slot into its field. The dirty-flag methods only track whether a pass is
 * pending, since executeBindings sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_add_dialog (generated style). */
public class FragmentPlaylistAddDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.availability_view, 3);
        sViewsWithIds.put(R.id.create_button, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    public final android.widget.TextView closeButton;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.lanrovex.music.page.view.StatusTextView availabilityView;
    @NonNull
    public final android.widget.TextView createButton;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private long mDirtyFlags = -1;

    public FragmentPlaylistAddDialogBinding(@NonNull View root) {
        // 7 is the slot count: the root plus the six ids.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistAddDialogBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.closeButton = (android.widget.TextView) bindings[1];
        this.container = (android.widget.FrameLayout) bindings[2];
        this.availabilityView = (com.lanrovex.music.page.view.StatusTextView) bindings[3];
        this.createButton = (android.widget.TextView) bindings[4];
        this.emptyView = (android.widget.TextView) bindings[5];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. Here that only matters to
            // hasPendingBindings.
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
        // No variables are declared, so every id is rejected.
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
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
