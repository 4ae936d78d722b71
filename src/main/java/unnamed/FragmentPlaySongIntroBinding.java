// Generated-style data binding for fragment_play_song_intro.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public class FragmentPlaySongIntroBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root at 0, the three text views at 1 to 3 and the included title binding at
    // 4. setIncludes places the layout_title_common include under the root (index 0) and puts its
    // binding in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_title_common"}, new int[] {4}, new int[] {R.layout.layout_title_common});
    // With no id map, mapBindings finds the text views by their binding tags alone.
    sViewsWithIds = null;
  }
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSinger;
  @NonNull
  public final TextView tvLyrics;
  @NonNull
  public final LayoutTitleCommonBinding layoutCollect;
  @Nullable
  public com.lanrovex.music.logic.bean.SongInfo songInfo;
  /**
   * Starts as -1 so every bit is set until the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1;

  public FragmentPlaySongIntroBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPlaySongIntroBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    // Each bound view's tag is cleared after mapping, so the tag used to find it is not left on
    // the view.
    this.tvTitle = (TextView) bindings[1];
    ((View) bindings[1]).setTag(null);
    this.tvSinger = (TextView) bindings[2];
    ((View) bindings[2]).setTag(null);
    this.tvLyrics = (TextView) bindings[3];
    ((View) bindings[3]).setTag(null);
    this.layoutCollect = (LayoutTitleCommonBinding) bindings[4];
    // Links the included binding as contained by this one, so this binding drives its rebinding
    // through executeBindingsOn below.
    setContainedBinding(this.layoutCollect);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full rebind. It replaces any pending bit 1, and that loses nothing because
      // executeBindings treats either bit the same.
      mDirtyFlags = 2L;
    }
    layoutCollect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work left in the included title layout also counts as pending, so a caller waiting on this
    // binding waits for both.
    if (layoutCollect.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 15 belongs here. Any other id returns false, which tells the caller this
    // layout does not declare it.
    if (15 == variableId) {
      setSongInfo((com.lanrovex.music.logic.bean.SongInfo) variable);
      return true;
    }
    return false;
  }

  public void setSongInfo(@Nullable com.lanrovex.music.logic.bean.SongInfo songInfo) {
    // The field is set before the flag, so a pass triggered by the flag reads the new value.
    this.songInfo = songInfo;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutCollect.setLifecycleOwner(lifecycleOwner);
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
      // The flags are taken and cleared under the lock. A setter called during the pass then sets
      // fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    SongInfo songInfo = this.songInfo;
    // Example: after setSongInfo the flags are 1, and 1 & 3 = 1, so the texts rebind. After
    // invalidateAll the flags are 2, and 2 & 3 = 2, so they rebind too. A null songInfo gives all
    // three views null text.
    if ((dirtyFlags & 3L) != 0) {
      this.tvTitle.setText(songInfo != null ? songInfo.getDataPlayTitle() : null);
      this.tvSinger.setText(songInfo != null ? songInfo.getSingerName() : null);
      this.tvLyrics.setText(songInfo != null ? songInfo.getLyrics() : null);
    }
    // The included layout is bound last on every pass, whether or not this binding's own bits were
    // set.
    executeBindingsOn(layoutCollect);
  }
}
