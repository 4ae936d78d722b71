/*
 * Binds fragment_user_like_singer, exposing an included common title layout and a recycler view.
 * It has no variables. The title include is attached as a child at construction. Each
 * invalidation, pending check and binding pass handles this binding's one dirty bit and then
 * forwards the call to that title.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_user_like_singer (generated style). */
public class FragmentUserLikeSingerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the layout_title_common binding exposed as toolbar, and 2
        // the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_common"}, new int[]{1}, new int[]{R.layout.layout_title_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    public final LayoutTitleCommonBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1;

    public FragmentUserLikeSingerBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUserLikeSingerBinding(View root, Object[] bindings) {
        // The last argument is the local field count handed to the base class.
        super(null, root, 1);
        this.toolbar = (LayoutTitleCommonBinding) bindings[1];
        // Links the included title as a child, so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentUserLikeSingerBinding bind(@NonNull View view) {
        // Returns the binding DataBindingUtil produces for the view, cast to this type by
        // inference.
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a full refresh, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the title counts as pending here.
        return toolbar.hasPendingBindings();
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
            mDirtyFlags = 0;
        }
        // The title is rebound on every pass, whatever the snapshot held.
        executeBindingsOn(toolbar);
    }
}
