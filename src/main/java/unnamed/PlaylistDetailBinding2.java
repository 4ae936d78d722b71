package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.BannerAdContainer;

public final class PlaylistDetailBinding2 extends e35 {

    /**
     * Nine slots: 0 is the root layout, 1 the included title layout, 2 to 8 the views mapped
     * below.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final StateLayout data;
    public final BannerAdContainer flAdContainer;
    public final RecyclerView rvList;

    // included layout
    public final PlaylistDetailBinding viewHead;

    public long dirtyFlags;

    public PlaylistDetailBinding2(View view) {
        this(view, e35.g(view, 9, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding2(View root, Object[] bindings) {
        super(null, 1, root);
        // All bits set while construction runs.
        this.dirtyFlags = -1;
        // These four are only cast, so a wrong slot type fails here; no field keeps them.
        ShapeableImageView ivCover = (ShapeableImageView) bindings[3];
        ImageView ivPlay = (ImageView) bindings[6];
        TextView tvSubTitle = (TextView) bindings[5];
        TextView tvTitle = (TextView) bindings[4];
        flAdContainer = (BannerAdContainer) bindings[2];
        data = (StateLayout) bindings[7];
        rvList = (RecyclerView) bindings[8];
        viewHead = (PlaylistDetailBinding) bindings[1];
        PlaylistDetailBinding binding3 = viewHead;
        if (binding3 != null) {
            // The included head stores this binding in its j field.
            binding3.j = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        k(root);
        synchronized (this) {
            // Leaves only bit 0x8, so e reports pending work before the first rebind.
            dirtyFlags = 8;
        }
        viewHead.n();
        i();
    }

    static {
        sIncludes.addIncludes(0, new String[]{"layout_playlist_detail_title"}, new int[]{1}, new int[]{R.layout.layout_playlist_detail_title});
        sViewsWithIds.put(R.id.fl_ad_container, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.state_layout, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Clears the dirty bits under the lock, then passes on to the included head.
            dirtyFlags = 0;
        }
        viewHead.c();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head counts too, so false needs both clear.
        if (viewHead.e()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean h(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewHead((PlaylistDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewHead(PlaylistDetailBinding playlistDetailBinding, int fieldId) {
        // Only field id 0 sets bit 0x01; other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean l(int variableId, Object variable) {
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
