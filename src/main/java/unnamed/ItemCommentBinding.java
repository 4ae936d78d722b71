// Generated-style data binding for item_comment.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongCommentInfo;

/**
 * Binds a SongCommentInfo, set as variable 7, to three text views; the report view is looked up
 * but never written.
 */
public class ItemCommentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The report view is found by its id and placed at slot 4, the last of five slots, so it is
    // reachable as tvReport although no expression binds it.
    sViewsWithIds.put(R.id.tv_report, 4);
  }
  @NonNull
  public final TextView tvReport;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTime;
  @Nullable
  public com.lanrovex.music.logic.bean.SongCommentInfo m;
  /**
   * Bit 1 marks a new comment and bit 2 a full refresh; -1 only lasts until the constructor's
   * invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1;

  public ItemCommentBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCommentBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.tvReport = (TextView) bindings[4];
    this.tvName = (TextView) bindings[1];
    ((View) bindings[1]).setTag(null);
    this.tvContent = (TextView) bindings[2];
    ((View) bindings[2]).setTag(null);
    this.tvTime = (TextView) bindings[3];
    ((View) bindings[3]).setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting bit 2 makes the first frame write the texts even if setM is never called, leaving
    // them null.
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
    if (7 == variableId) {
      setM((com.lanrovex.music.logic.bean.SongCommentInfo) variable);
      return true;
    }
    return false;
  }

  public void setM(@Nullable com.lanrovex.music.logic.bean.SongCommentInfo m) {
    this.m = m;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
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
      // Flags are read and cleared under the lock, so a setM from another thread during the writes
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SongCommentInfo m = this.m;
    // Mask 3 covers both bits: after construction (2) and one setM (1) the snapshot is 3, so all
    // three texts are written; a null comment clears them.
    if ((dirtyFlags & 3L) != 0) {
      this.tvName.setText(m != null ? m.getNickname() : null);
      this.tvContent.setText(m != null ? m.getContent() : null);
      this.tvTime.setText(m != null ? m.getLocalTime() : null);
    }
  }
}
