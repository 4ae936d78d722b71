// Generated-style data binding for item_countdown.xml.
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
 * Shows one countdown option: its label in every row, and the remaining time only in the row whose
 * item is the chosen type.
 */
public class ItemCountdownBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout layoutItem;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvRemaining;
  @Nullable
  public CountdownType item;
  @Nullable
  public CountdownType countdownType;
  @Nullable
  public String remaining;
  /**
   * Bits 1, 2 and 4 track item, countdownType and remaining; bit 8 is set only by invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemCountdownBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCountdownBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.layoutItem = (LinearLayout) bindings[0];
    this.tvName = (TextView) bindings[1];
    ((View) bindings[1]).setTag(null);
    this.tvRemaining = (TextView) bindings[2];
    ((View) bindings[2]).setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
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
      setItem((CountdownType) variable);
      return true;
    }
    if (4 == variableId) {
      setCountdownType((CountdownType) variable);
      return true;
    }
    if (5 == variableId) {
      setRemaining((String) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable CountdownType item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setCountdownType(@Nullable CountdownType countdownType) {
    this.countdownType = countdownType;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setRemaining(@Nullable String remaining) {
    this.remaining = remaining;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(5);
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
    CountdownType item = this.item;
    CountdownType countdownType = this.countdownType;
    String remaining = this.remaining;
    // Mask 15 covers all four bits, so a change to any one variable rewrites label, colour and
    // remaining together.
    if ((dirtyFlags & 15L) != 0) {
      // The comparison is by reference, so a row is chosen only when both fields hold the same
      // instance; two nulls do not count because item must be non-null.
      boolean chosen = item != null && item == countdownType;
      this.tvName.setText(item != null ? item.getLabel() : null);
      this.tvName.setTextColor(getColorFromResource(this.tvName, chosen ? R.color.accent : R.color.text_primary));
      // Example: item A with countdownType A shows the accent colour and the remaining text; with
      // countdownType B the label uses text_primary and the remaining text is cleared to null.
      this.tvRemaining.setText(chosen ? remaining : null);
    }
  }
}
