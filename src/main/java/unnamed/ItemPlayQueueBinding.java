// Generated-style data binding for item_play_queue.xml.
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
 * Binds a SongInfo, variable 7, to the title and singer texts and carries an included
 * playing-layer binding whose passes are driven from here.
 */
public class ItemPlayQueueBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_play_queue_playing_layer"}, new int[] {3}, new int[] {R.layout.layout_play_queue_playing_layer});
    sViewsWithIds = null;
  }
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSinger;
  @NonNull
  public final LayoutPlayQueuePlayingLayerBinding layoutPlaying;
  @Nullable
  public com.lanrovex.music.logic.bean.SongInfo m;
  private long mDirtyFlags = -1;

  public ItemPlayQueueBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPlayQueueBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.tvTitle = (TextView) bindings[1];
    ((View) bindings[1]).setTag(null);
    this.tvSinger = (TextView) bindings[2];
    ((View) bindings[2]).setTag(null);
    // Slot 3 is the include declared in sIncludes; registering it as contained makes this binding
    // its container, so the child's rebind requests go through this one.
    this.layoutPlaying = (LayoutPlayQueuePlayingLayerBinding) bindings[3];
    setContainedBinding(this.layoutPlaying);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // The child is invalidated too, so a full refresh redraws the playing layer as well as the
    // texts.
    layoutPlaying.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending when only the child has work, because this binding's executeBindings is the
    // one that runs it.
    if (layoutPlaying.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (7 == variableId) {
      setM((com.lanrovex.music.logic.bean.SongInfo) variable);
      return true;
    }
    return false;
  }

  public void setM(@Nullable com.lanrovex.music.logic.bean.SongInfo m) {
    this.m = m;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner gives the included layer the same lifecycle as this row for anything it
    // observes.
    layoutPlaying.setLifecycleOwner(lifecycleOwner);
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
    SongInfo m = this.m;
    // Title and singer start as null, so a row with no song clears both texts instead of keeping
    // the previous values.
    String title = null;
    String singer = null;
    if ((dirtyFlags & 3L) != 0) {
      if (m != null) {
        title = m.getDataPlayTitle();
        singer = m.getSingerName();
      }
      this.tvTitle.setText(title);
      this.tvSinger.setText(singer);
    }
    // Runs outside the flag check: the child decides from its own flags whether anything needs
    // writing.
    executeBindingsOn(layoutPlaying);
  }
}
