/*
 * Data binding for a playlist detail screen that holds the root layout, a title text view and
 * three image buttons found by mapBindings, and shows the playlist title. Setters and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, and writes the title only when one of them is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

public final class PlaylistDetailBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public final ImageButton back;
  
  public final ConstraintLayout mboundView0;
  
  public PlaylistInfo mPlaylist;
  
  public final ImageButton shareButton;
  
  public final ImageButton more;
  
  public final TextView titleView;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Indices 2 to 4 follow the root at 0 and the tagged title view at 1. That is why mapBindings
    // allocates five slots.
    sparseIntArray.put(R.id.ib_back, 2);
    sparseIntArray.put(R.id.ib_share, 3);
    sparseIntArray.put(R.id.ib_more, 4);
  }

  /**
   * Bit 0x1 marks a new playlist and bit 0x2 a full invalidation; executeBindings acts on either.
   */
  public long mDirtyFlags;
  
  public PlaylistDetailBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private PlaylistDetailBinding(View root, Object[] bindings) {
    super(null, root, 0);
    back = (ImageButton)bindings[2];
    shareButton = (ImageButton)bindings[3];
    more = (ImageButton)bindings[4];
    titleView = (TextView)bindings[1];
    mboundView0 = (ConstraintLayout)bindings[0];
    // Every bit is set until invalidateAll below narrows the flags to 0x2 and schedules the first
    // bind.
    this.mDirtyFlags = -1L;
    // Clears the tags that were used to locate these views during mapBindings.
    titleView.setTag(null);
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    } 
    PlaylistInfo playlist = mPlaylist;
    // After setPlaylist the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read. A null
    // playlist writes null text instead.
    String stringTitle = ((dirtyFlags & 0x3L) != 0L && playlist != null) ? playlist.getTitle() : null;
    if ((dirtyFlags & 0x3L) != 0L) {
      BindingAdapters.setText(titleView, stringTitle);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true;
    } 
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 10 is the playlist variable
    if (10 == variableId) {
      setPlaylist((PlaylistInfo)variable);
      return true;
    }
    return false;
  }

  public final void setPlaylist(PlaylistInfo playlist) {
    mPlaylist = playlist;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(10);
    // The rebind is queued, not run, so the view changes only when executeBindings next runs.
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
