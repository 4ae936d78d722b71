// Generated-style data binding for item_report.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/**
 * Binds a ReportReason, variable 7, to the label of a layout that is a single TextView.
 */
public class ItemReportBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @Nullable
  public ReportReason m;
  private long mDirtyFlags = -1;

  public ItemReportBinding(@NonNull View root) {
    // One slot only: the root view itself, which is also the view that shows the label.
    this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemReportBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-refresh bit; setM adds bit 1, and mask 3 in executeBindings reacts to
      // either.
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
      setM((ReportReason) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the reason, marks it dirty, notifies property listeners for id 7 and schedules one
   * deferred pass rather than writing the text at once.
   */
  public void setM(@Nullable ReportReason m) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReportReason m = this.m;
    // The layout root must be a TextView, or the cast below throws; a null reason clears the text.
    if ((dirtyFlags & 3L) != 0) {
      ((TextView) getRoot()).setText(m != null ? m.getLabel() : null);
    }
  }
}
