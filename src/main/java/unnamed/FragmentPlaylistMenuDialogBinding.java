/*
 * Holds the edit, delete and cancel text views of a menu dialog, found by id into a four-slot
 * array whose slot 0 is the root. No variables are declared and nothing is bound. The dirty flags
 * therefore only record whether a pass is pending, and executeBindings just clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_menu_dialog (generated style). */
public class FragmentPlaylistMenuDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indexes the private constructor casts from.
        sViewsWithIds.put(R.id.edit_button, 1);
        sViewsWithIds.put(R.id.delete_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }
    @NonNull
    public final android.widget.TextView editButton;
    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    private long mDirtyFlags = -1;

    public FragmentPlaylistMenuDialogBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistMenuDialogBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.editButton = (android.widget.TextView) bindings[1];
        this.deleteButton = (android.widget.TextView) bindings[2];
        this.cancelButton = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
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
        // Every variable id is rejected because the layout declares none.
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
            // Clearing is the entire pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
