// Generated-style data binding for fragment_comment_report_dialog.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.hjmusic.R;

/**
 * Binds a dialog layout with no variables and exposes its reason list and cancel text.
 * executeBindings writes nothing, so whatever these views show is set outside this binding.
 */
public class FragmentCommentReportDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rv_reason and tv_cancel are found by id into slots 1 and 2. With the root in slot 0,
    // mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_reason, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }
  @NonNull
  public final RecyclerView rvReason;
  @NonNull
  public final TextView tvCancel;
  /**
   * The value -1 holds only until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentCommentReportDialogBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCommentReportDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.rvReason = (RecyclerView) bindings[1];
    this.tvCancel = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    // The root's layout tag has just been cleared. This call stores the binding on the root for
    // DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // executePendingBindings consults this check and skips executeBindings while it returns
      // false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Clearing the flag under the lock ends the pending state; there is nothing else to bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
