/*
 * Data binding for a song list dialog that exposes only the recycler view and a status text view;
 * it binds no variables and writes no values to views. The dirty flag starts set, so
 * hasPendingBindings reports true until executeBindings clears it. invalidateAll sets the flag
 * again and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.view.StatusTextView;

public final class SongListDialogBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  public final RecyclerView songList;

  public final com.lanrovex.music.page.view.StatusTextView statusText;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_done, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }
  public SongListDialogBinding(View root) {
    // Five slots: the root at index 0 plus the four ids mapped in the static block at 1 to 4.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private SongListDialogBinding(View root, Object[] bindings) {
    super(null, root, 0);
    // The cancel and title views are only read into locals and are not kept as fields.
    TextView cancelView = (TextView) bindings[1];
    TextView titleView = (TextView) bindings[2];
    this.songList = (RecyclerView) bindings[4];
    this.statusText = (com.lanrovex.music.page.view.StatusTextView) bindings[3];
    View mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the -1 from the field initializer with a single pending bit before the first rebind
    // is requested.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
