/*
 * Binds fragment_singer, exposing a banner container, a state layout, a subscribe row, four lists
 * and an included singer title as fields. It holds no variables. Its binding work is limited to
 * the included header, which is attached as a child at construction and receives every
 * invalidation, pending check and binding pass after this binding's own flag is handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;

/** Binding of fragment_singer (generated style). */
public class FragmentSingerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten entries; slot 1 takes the include, slots 2 to 8 take the views mapped
        // by id, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_singer_title"}, new int[]{1}, new int[]{R.layout.layout_singer_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the constructor reads that same slot, so renumbering
        // here means changing the matching cast.
        sViewsWithIds.put(R.id.banner_ad, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.subscribe_layout, 4);
        sViewsWithIds.put(R.id.rv_followed, 5);
        sViewsWithIds.put(R.id.rv_type, 6);
        sViewsWithIds.put(R.id.rv_region, 7);
        sViewsWithIds.put(R.id.rv_singer, 8);
    }
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final LayoutSingerTitleBinding headerLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final LinearLayout subscribeLayout;
    @NonNull
    public final RecyclerView rvFollowed;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final RecyclerView rvRegion;
    @NonNull
    public final RecyclerView rvSinger;
    private long mDirtyFlags = -1;

    public FragmentSingerBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSingerBinding(View root, Object[] bindings) {
        // The last argument is the local field count passed to the base class.
        super(null, root, 1);
        this.bannerAd = (FrameLayout) bindings[2];
        this.headerLayout = (LayoutSingerTitleBinding) bindings[1];
        // Links the header as a child, so that its rebind requests travel through this binding.
        setContainedBinding(this.headerLayout);
        this.stateLayout = (StateLayout) bindings[3];
        this.subscribeLayout = (LinearLayout) bindings[4];
        this.rvFollowed = (RecyclerView) bindings[5];
        this.rvType = (RecyclerView) bindings[6];
        this.rvRegion = (RecyclerView) bindings[7];
        this.rvSinger = (RecyclerView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSingerBinding bind(@NonNull View view) {
        // Delegates to DataBindingUtil, which returns the binding for the view cast to this type.
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is a single bit here, because there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        headerLayout.invalidateAll();
        // The header is invalidated before requestRebind, so the scheduled pass also rebinds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending work if either this binding or the header still has dirty flags.
        return headerLayout.hasPendingBindings();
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
            // Flags are swapped to zero under the lock, and the header is then driven outside the
            // lock.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
