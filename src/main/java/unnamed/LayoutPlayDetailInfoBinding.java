// Generated-style data binding for layout_play_detail_info.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public class LayoutPlayDetailInfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 5 come from ids. Slots 1 and 2, the title and singer, are missing from this table
    // and are filled from the layout's binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_play_vote_port, 3);
    sViewsWithIds.put(R.id.layout_play_vote, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }
  @NonNull
  public final TextView layoutPlayVotePort;
  @NonNull
  public final TextView layoutPlayVote;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSinger;
  @Nullable
  public com.lanrovex.music.logic.bean.SongInfo songInfo;
  /**
   * Bit 1 marks a new songInfo and bit 2 a full invalidation. The value stays -1 until the
   * constructor's invalidateAll sets 2.
   */
  private long mDirtyFlags = -1;

  public LayoutPlayDetailInfoBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutPlayDetailInfoBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.layoutPlayVotePort = (TextView) bindings[3];
    this.layoutPlayVote = (TextView) bindings[4];
    // The vote labels and progress bar are only exposed. executeBindings never writes to them.
    this.progressBar = (ProgressBar) bindings[5];
    this.tvTitle = (TextView) bindings[1];
    ((View) bindings[1]).setTag(null);
    this.tvSinger = (TextView) bindings[2];
    ((View) bindings[2]).setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This uses the same id 15 as the bottom bar. LayoutPlayDetailBinding does not forward it, so
    // it must be set on this child directly.
    if (15 == variableId) {
      setSongInfo((com.lanrovex.music.logic.bean.SongInfo) variable);
      return true;
    }
    return false;
  }

  public void setSongInfo(@Nullable com.lanrovex.music.logic.bean.SongInfo songInfo) {
    this.songInfo = songInfo;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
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
    // Reading the field once means the title and singer always come from the same song.
    SongInfo songInfo = this.songInfo;
    String title = null;
    String singer = null;
    if ((dirtyFlags & 3L) != 0) {
      // With no song both strings stay null. Example: after setSongInfo(null) the flags are 1, and
      // 1 & 3 is nonzero, so both views get null text and are cleared.
      if (songInfo != null) {
        title = songInfo.getDataPlayTitle();
        singer = songInfo.getSingerName();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      this.tvTitle.setText(title);
      this.tvSinger.setText(singer);
    }
  }
}
