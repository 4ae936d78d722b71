// Generated-style data binding for fragment_play_countdown_dialog.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/**
 * Holds the countdown dialog's time-list container and close text, captured at construction. With
 * no variables to bind, rebinding only clears the single dirty bit.
 */
public class FragmentPlayCountdownDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The time list goes to slot 1 and the close text to slot 2. These indices must match the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.ll_time_list, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
  }
  @NonNull
  public final LinearLayout llTimeList;
  @NonNull
  public final TextView tvClose;
  private long mDirtyFlags = -1;

  public FragmentPlayCountdownDialogBinding(@NonNull View root) {
    // Three slots: the root at 0 plus the two mapped views.
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPlayCountdownDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.llTimeList = (LinearLayout) bindings[1];
    this.tvClose = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag. It is set on every invalidation and cleared by executeBindings.
      mDirtyFlags = 1L;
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
    // No variable id is recognised, so this always returns false.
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
      // Reset under the same lock used by invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
