// Generated-style data binding for layout_play_detail.xml.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.intlscapp.hjmusic.R;

public class LayoutPlayDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eight slots in all. The info, controller and bottom-bar layouts included under the
    // root (slot 0) take slots 2, 3 and 4, where mapBindings stores their child bindings instead
    // of plain views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_play_detail_info", "layout_play_detail_controller", "layout_play_bottom_bar"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_play_detail_info, R.layout.layout_play_detail_controller, R.layout.layout_play_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    // The lyric pager, play queue and nav layout are found by id in slots 5 to 7.
    sViewsWithIds.put(R.id.vp2_lyric, 5);
    sViewsWithIds.put(R.id.rv_play_queue, 6);
    sViewsWithIds.put(R.id.layout_play_nav_layout, 7);
  }
  @NonNull
  public final ViewPager2 vp2Lyric;
  @NonNull
  public final RecyclerView rvPlayQueue;
  @NonNull
  public final LayoutPlayDetailInfoBinding layoutPlayCollect;
  @NonNull
  public final LayoutPlayDetailControllerBinding layoutPlayButtons;
  @NonNull
  public final LayoutPlayBottomBarBinding layoutPlayList;
  @NonNull
  public final LayoutPlayDetailNavBinding layoutPlayNavLayout;
  private long mDirtyFlags = -1;

  public LayoutPlayDetailBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutPlayDetailBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    this.vp2Lyric = (ViewPager2) bindings[5];
    this.rvPlayQueue = (RecyclerView) bindings[6];
    this.layoutPlayCollect = (LayoutPlayDetailInfoBinding) bindings[2];
    // Each included child binding is registered with this parent right after it is read from its
    // slot.
    setContainedBinding(this.layoutPlayCollect);
    this.layoutPlayButtons = (LayoutPlayDetailControllerBinding) bindings[3];
    setContainedBinding(this.layoutPlayButtons);
    this.layoutPlayList = (LayoutPlayBottomBarBinding) bindings[4];
    setContainedBinding(this.layoutPlayList);
    // The nav layout is bound from its view with bind rather than registered as a contained
    // binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings below
    // therefore never reach it.
    this.layoutPlayNavLayout = LayoutPlayDetailNavBinding.bind((View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The parent binds nothing itself, so its flag only marks that a pass is due. The real work
      // is passing the invalidation down to the three included children.
      mDirtyFlags = 1L;
    }
    layoutPlayCollect.invalidateAll();
    layoutPlayButtons.invalidateAll();
    layoutPlayList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with a pending change keeps the parent reporting pending work even when the parent's
    // own flag is 0.
    if (layoutPlayCollect.hasPendingBindings()) {
      return true;
    }
    if (layoutPlayButtons.hasPendingBindings()) {
      return true;
    }
    if (layoutPlayList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No id is accepted, so song data is not forwarded. It has to be set on layoutPlayCollect or
    // layoutPlayList directly.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included child gets the same lifecycle owner as the parent.
    layoutPlayCollect.setLifecycleOwner(lifecycleOwner);
    layoutPlayButtons.setLifecycleOwner(lifecycleOwner);
    layoutPlayList.setLifecycleOwner(lifecycleOwner);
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
    // Runs each child's pending bindings from within the parent's pass, in the order info,
    // controller, bottom bar.
    executeBindingsOn(layoutPlayCollect);
    executeBindingsOn(layoutPlayButtons);
    executeBindingsOn(layoutPlayList);
  }
}
