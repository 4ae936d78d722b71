/*
 * Binds the fragment_playlist_video layout by finding the included title layout and the list once,
 * at construction, and exposing them as final fields. It holds no variables. Its only binding work
 * is keeping the included header up to date. Each of invalidateAll, hasPendingBindings and
 * executeBindings handles this binding's own dirty flag first and then forwards the same call to
 * the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_playlist_video (generated style). */
public class FragmentPlaylistVideoBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root, 1 receives the binding object of the included title layout, and
     * 2 receives the list found by its id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"layout_title_common"}, new int[]{1}, new int[]{R.layout.layout_title_common});
        sViewsWithIds.put(R.id.list, 2);
    }
    @NonNull
    public final LayoutTitleCommonBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentPlaylistVideoBinding(@NonNull View root) {
        // Maps the view tree into the slot array first, then hands that array to the private
        // constructor, which casts each slot to its field type.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistVideoBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.header = (LayoutTitleCommonBinding) bindings[1];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well means a full refresh here also rebinds the included
        // title.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
