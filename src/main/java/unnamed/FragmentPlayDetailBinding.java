// Generated-style data binding for fragment_play_detail.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;

/**
 * Binds the play detail screen, which holds two included layouts. One is nested inside the
 * layoutPlayDetail container and the other hangs off the root. Invalidation, the pending check,
 * the lifecycle owner and each binding run are all forwarded to both includes, so the screen
 * counts as settled only when all three bindings are.
 */
public class FragmentPlayDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root 0, the layoutPlayDetail container 1, the two includes 2 and 3, the toolbar 4
    // and the ad container 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The layout_play_detail include sits inside the view in slot 1, so its binding lands in slot
    // 2. The title include is attached to the root and lands in slot 3.
    sIncludes.setIncludes(1, new String[] {"layout_play_detail"}, new int[] {2}, new int[] {R.layout.layout_play_detail});
    sIncludes.setIncludes(0, new String[] {"layout_play_detail_title"}, new int[] {3}, new int[] {R.layout.layout_play_detail_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_player_detail_toolbar, 4);
    sViewsWithIds.put(R.id.ad_view_detail_top, 5);
  }
  @NonNull
  public final FrameLayout tbPlayerDetailToolbar;
  @NonNull
  public final FrameLayout adViewDetailTop;
  @NonNull
  public final FrameLayout layoutPlayDetail;
  @NonNull
  public final LayoutPlayDetailBinding layoutPlayControl;
  @NonNull
  public final LayoutPlayDetailTitleBinding layoutPlayTop;
  private long mDirtyFlags = -1;

  public FragmentPlayDetailBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPlayDetailBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.tbPlayerDetailToolbar = (FrameLayout) bindings[4];
    this.adViewDetailTop = (FrameLayout) bindings[5];
    this.layoutPlayDetail = (FrameLayout) bindings[1];
    ((View) bindings[1]).setTag(null);
    this.layoutPlayControl = (LayoutPlayDetailBinding) bindings[2];
    // Registers this binding as the parent of the include, so rebind requests from the include are
    // routed through this binding.
    setContainedBinding(this.layoutPlayControl);
    this.layoutPlayTop = (LayoutPlayDetailTitleBinding) bindings[3];
    setContainedBinding(this.layoutPlayTop);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Both includes are invalidated before the rebind is requested, so the single scheduled pass
    // covers all three bindings.
    layoutPlayControl.invalidateAll();
    layoutPlayTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are checked after this binding's own flag. If either one is pending, the result
    // is true.
    if (layoutPlayControl.hasPendingBindings()) {
      return true;
    }
    if (layoutPlayTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed on to both includes, so anything they observe follows the same lifecycle
    // as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutPlayControl.setLifecycleOwner(lifecycleOwner);
    layoutPlayTop.setLifecycleOwner(lifecycleOwner);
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
    // The includes run after this binding's flag has been reset: the control layout first, then
    // the title.
    executeBindingsOn(layoutPlayControl);
    executeBindingsOn(layoutPlayTop);
  }
}
