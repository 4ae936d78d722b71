/*
 * Binds a layout made of a root LinearLayout, an included title header in slot 1, an ad container,
 * a state layout, a list and a toolbar, with ids turned into slots by the static tables. The
 * public constructor runs mapBindings over the view tree and hands the slot array to the private
 * one, which casts each slot to its view type. The dirty bits in dirtyFlags are read and written
 * only under the lock on this. executeBindings clears them and then runs the header's own pending
 * bindings. Work counts as pending when either this binding's bits or the header's are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.BannerAdContainer;

public final class FragmentUserSaveSongDetailBinding extends ViewDataBinding {

    /**
     * Ten slots: 0 is the root layout, 1 the included title layout, 2 to 9 the views mapped
     * below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final StateLayout stateLayout;
    public final BannerAdContainer flAdContainer;
    public final RecyclerView list;
    public final Toolbar toolbar;

    // included layout
    public final PlaylistDetailBinding header;

    /**
     * Bit 0x01 marks a header field change and bit 0x08 an invalidateAll. For example, it is 8
     * after construction, 9 once header field 0 changes, and 0 after executeBindings.
     */
    public long dirtyFlags;

    public FragmentUserSaveSongDetailBinding(View view) {
        // The count 10 must match the size of sIncludes and cover the highest slot in
        // sViewsWithIds, which is 9.
        this(view, mapBindings(null, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentUserSaveSongDetailBinding(View root, Object[] bindings) {
        // Reserves one local field slot, id 0, which onFieldChange treats as the header.
        super(null, root, 1);
        // All bits set while construction runs.
        this.dirtyFlags = -1;
        // These four are only cast, so a wrong slot type fails here; no field keeps them.
        ShapeableImageView ivCover = (ShapeableImageView) bindings[3];
        ImageView ivPlay = (ImageView) bindings[6];
        TextView tvSubTitle = (TextView) bindings[5];
        TextView tvTitle = (TextView) bindings[4];
        flAdContainer = (BannerAdContainer) bindings[2];
        stateLayout = (StateLayout) bindings[7];
        list = (RecyclerView) bindings[8];
        toolbar = (Toolbar) bindings[9];
        header = (PlaylistDetailBinding) bindings[1];
        PlaylistDetailBinding headerBinding = header;
        if (headerBinding != null) {
            // The included head keeps this binding as its containing binding.
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        synchronized (this) {
            // Leaves only bit 0x8, so hasPendingBindings reports pending work before the first
            // rebind.
            dirtyFlags = 8;
        }
        // The header keeps its own dirty bits, so it is invalidated too; otherwise the first
        // executeBindingsOn(header) would find nothing to bind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x01 is dropped; nothing is lost, since
            // executeBindings only clears the bits.
            dirtyFlags = 8;
        }
        header.invalidateAll();
        requestRebind();
    }

    static {
        // Registers the included layout_playlist_detail_title inside root slot 0 as slot 1,
        // inflated from that layout.
        sIncludes.setIncludes(0, new String[]{"layout_playlist_detail_title"}, new int[]{1}, new int[]{R.layout.layout_playlist_detail_title});
        sViewsWithIds.put(R.id.fl_ad_container, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.state_layout, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the dirty bits under the lock, then passes on to the included head.
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings in this same pass instead of waiting for the header's
        // own rebind.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head counts too, so false needs both clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((PlaylistDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(PlaylistDetailBinding playlistDetailBinding, int fieldId) {
        // Only field id 0 sets bit 0x01; other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                // ORs the bit in so that an earlier 0x08 still stands.
                dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 10 and 16 return true and their values are only cast; any other id returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            PlaylistInfo info = (PlaylistInfo) variable;
        } else if (16 == variableId) {
            Integer position = (Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
