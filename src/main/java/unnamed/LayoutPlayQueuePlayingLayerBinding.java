// Generated-style data binding for layout_play_queue_playing_layer.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/**
 * Data binding with no variables and no bound views. It only maps the root, tracks a dirty flag
 * and clears it when bindings execute, so it never writes to any view.
 */
public class LayoutPlayQueuePlayingLayerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings. invalidateAll then
   * narrows it to 1.
   */
  private long mDirtyFlags = -1;

  /**
   * The binding component and local field count are ignored, because this overload only forwards
   * the root. The binding therefore always has zero observed fields.
   */
  public LayoutPlayQueuePlayingLayerBinding(@Nullable Object bindingComponent, int localFieldCount, @NonNull View root) {
    this(root);
  }

  public LayoutPlayQueuePlayingLayerBinding(@NonNull View root) {
    // One slot, index 0, holding the root view.
    this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutPlayQueuePlayingLayerBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    ((View) bindings[0]).setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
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
      mDirtyFlags = 0;
    }
  }
}
