// Generated-style data binding for fragment_play_menu_dialog.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Holds the play menu dialog's action text views and a title text fed from an optional SongInfo
 * variable. Setting the song raises flag bit 1 and schedules a rebind, and executeBindings then
 * copies the song's play title into tvTitle.
 */
public class FragmentPlayMenuDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is not in this table. tvTitle is captured through its binding tag instead, and the
    // constructor then clears that tag.
    sViewsWithIds.put(R.id.tv_edit_info, 2);
    sViewsWithIds.put(R.id.tv_play_list, 3);
    sViewsWithIds.put(R.id.tv_artist, 4);
    sViewsWithIds.put(R.id.tv_mv, 5);
    sViewsWithIds.put(R.id.tv_album, 6);
    sViewsWithIds.put(R.id.tv_report, 7);
    sViewsWithIds.put(R.id.tv_share, 8);
  }
  @NonNull
  public final TextView tvEditInfo;
  @NonNull
  public final TextView tvPlayList;
  @NonNull
  public final TextView tvArtist;
  @NonNull
  public final TextView tvMv;
  @NonNull
  public final TextView tvAlbum;
  @NonNull
  public final TextView tvReport;
  @NonNull
  public final TextView tvShare;
  @NonNull
  public final TextView tvTitle;
  @Nullable
  public com.lanrovex.music.logic.bean.SongInfo songInfo;
  private long mDirtyFlags = -1;

  public FragmentPlayMenuDialogBinding(@NonNull View root) {
    // Nine slots: the root, the title, and the seven menu items.
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentPlayMenuDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.tvEditInfo = (TextView) bindings[2];
    this.tvPlayList = (TextView) bindings[3];
    this.tvArtist = (TextView) bindings[4];
    this.tvMv = (TextView) bindings[5];
    this.tvAlbum = (TextView) bindings[6];
    this.tvReport = (TextView) bindings[7];
    this.tvShare = (TextView) bindings[8];
    this.tvTitle = (TextView) bindings[1];
    ((View) bindings[1]).setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full invalidation and bit 1 a changed songInfo. executeBindings tests both
      // with mask 3.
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
    // Only variable id 15 is accepted. A null value is allowed, but an object that is not a
    // SongInfo fails the cast with ClassCastException.
    if (15 == variableId) {
      setSongInfo((com.lanrovex.music.logic.bean.SongInfo) variable);
      return true;
    }
    return false;
  }

  public void setSongInfo(@Nullable com.lanrovex.music.logic.bean.SongInfo songInfo) {
    // The field is stored before the flag is raised, so a pass that picks up bit 1 reads the new
    // song.
    this.songInfo = songInfo;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Listeners for id 15 are notified first, then a rebind is requested.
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
    // A local copy is taken once, so the null check and the title read use the same reference.
    SongInfo songInfo = this.songInfo;
    // After setSongInfo the flags are 1, and 1 & 3 = 1, so the title is rewritten. After
    // invalidateAll they are 2, and 2 & 3 = 2. When nothing has changed they are 0 and the text is
    // left untouched.
    if ((dirtyFlags & 3L) != 0) {
      // A null song sets the title text to null.
      this.tvTitle.setText(songInfo != null ? songInfo.getDataPlayTitle() : null);
    }
  }
}
