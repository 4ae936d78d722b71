/*
 * Binds fragment_singer_detail, and unlike most sibling bindings it holds a SingerInfo variable,
 * accepted through setVariable with id 14. Setting the singer marks bit 0x1 dirty and schedules a
 * rebind. executeBindings then writes the name into both the header name and the title bar, and
 * writes the song count as text. There are no included layouts, so all state lives in this class's
 * single dirty field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.view.PlayDetailSubscribeButton;

/** Binding of fragment_singer_detail (generated style). Variable 14: the singer. */
public class FragmentSingerDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings works from view ids and the layout's own tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2 and 10 are absent from this table; those views are found through layout tags
        // and are the ones written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.btn_play_all, 4);
        sViewsWithIds.put(R.id.btn_intro, 5);
        sViewsWithIds.put(R.id.btn_subscribe, 6);
        sViewsWithIds.put(R.id.btn_more, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.state_layout, 11);
        sViewsWithIds.put(R.id.rv_songs, 12);
    }
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSongNum;
    @NonNull
    public final TextView btnPlayAll;
    @NonNull
    public final TextView btnIntro;
    @NonNull
    public final PlayDetailSubscribeButton btnSubscribe;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final RecyclerView rvSongs;
    /**
     * Writing this field directly marks nothing dirty; call setSingerInfo so that the texts are
     * refreshed.
     */
    public SingerInfo singerInfo;
    private long mDirtyFlags = -1;

    public FragmentSingerDetailBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSingerDetailBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.appBar = (AppBarLayout) bindings[3];
        this.tvName = (TextView) bindings[1];
        // The binding tag on each bound TextView is cleared once mapping has located the view.
        this.tvName.setTag(null);
        this.tvSongNum = (TextView) bindings[2];
        this.tvSongNum.setTag(null);
        this.btnPlayAll = (TextView) bindings[4];
        this.btnIntro = (TextView) bindings[5];
        this.btnSubscribe = (PlayDetailSubscribeButton) bindings[6];
        this.btnMore = (ImageView) bindings[7];
        this.titleBar = (LinearLayout) bindings[8];
        this.ivBack = (ImageView) bindings[9];
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.stateLayout = (StateLayout) bindings[11];
        this.rvSongs = (RecyclerView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSingerDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 tracks singerInfo and bit 0x2 the remaining state, so 0x3 marks everything
            // stale.
            mDirtyFlags = 0x3L;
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

    public void setSingerInfo(SingerInfo singerInfo) {
        this.singerInfo = singerInfo;
        synchronized (this) {
            // The bit is OR'd in, so bits set by an earlier invalidateAll survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property id 14 changed, before the view update
        // is scheduled.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            // The cast throws if id 14 is passed something that is not a SingerInfo.
            setSingerInfo((SingerInfo) variable);
            return true;
        }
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
        // Either bit triggers the update; for example, after setSingerInfo the flags are 0x1, and
        // 0x1 & 0x3 is non-zero, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is computed once and reused for both the header and the title bar, so the
            // two always match after a pass.
            String name = singerInfo != null ? singerInfo.getName() : null;
            tvName.setText(name);
            tvTitle.setText(name);
            // The count is turned into text with String.valueOf, so a count of 12 shows as "12";
            // with no singer set, the text is set to null.
            tvSongNum.setText(singerInfo != null ? String.valueOf(singerInfo.getSongNum()) : null);
        }
    }
}
