// Generated-style data binding for layout_play_bottom_bar.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public class LayoutPlayBottomBarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The collect, comment, like and share icons are found by id in slots 1 to
    // 4 of a five-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_collect, 1);
    sViewsWithIds.put(R.id.iv_comment, 2);
    sViewsWithIds.put(R.id.iv_like, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
  }
  @NonNull
  public final ImageView ivCollect;
  @NonNull
  public final ImageView ivComment;
  @NonNull
  public final ImageView ivLike;
  @NonNull
  public final ImageView ivShare;
  @Nullable
  public com.lanrovex.music.logic.bean.SongInfo songInfo;
  /**
   * Bit 1 marks a new songInfo and bit 2 a full invalidation. The starting value of -1 sets every
   * bit until the constructor's invalidateAll resets it to 2.
   */
  private long mDirtyFlags = -1;

  public LayoutPlayBottomBarBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutPlayBottomBarBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.ivCollect = (ImageView) bindings[1];
    this.ivComment = (ImageView) bindings[2];
    this.ivLike = (ImageView) bindings[3];
    this.ivShare = (ImageView) bindings[4];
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
    // 15 is the songInfo variable id. Any other id is refused with false.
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
    // Observers of this binding are told that property 15 changed before the rebind is scheduled.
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
    SongInfo songInfo = this.songInfo;
    boolean collected = false;
    boolean liked = false;
    // Mask 3 covers both the songInfo bit and the invalidation bit, so either one refreshes the
    // icons.
    if ((dirtyFlags & 3L) != 0) {
      if (songInfo != null) {
        // safeUnbox turns a null wrapper into 0, so a missing value reads as not set. Example:
        // isFavorite() of 1 selects ivCollect, while 0 or null leaves it unselected.
        collected = safeUnbox(songInfo.isFavorite()) == 1;
        liked = safeUnbox(songInfo.isLaud()) == 1;
      }
      // This also runs when songInfo is null, which resets both icons to unselected. ivComment and
      // ivShare are never written here.
      this.ivCollect.setSelected(collected);
      this.ivLike.setSelected(liked);
    }
  }
}
