// Generated-style view binding for layout_play_detail_nav.xml.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.intlscapp.hjmusic.R;

/**
 * View binding for a FrameLayout-rooted layout. It holds the root and three child views found once
 * by id, with no data variables and no rebinding.
 */
public final class LayoutPlayDetailNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout layoutTitleBar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivMenu;

  private LayoutPlayDetailNavBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutTitleBar, @NonNull ImageView ivBack, @NonNull ImageView ivMenu) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayDetailNavBinding bind(@NonNull View rootView) {
    LinearLayout layoutTitleBar = rootView.findViewById(R.id.layout_title_bar);
    if (layoutTitleBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_title_bar));
    }
    ImageView ivBack = rootView.findViewById(R.id.iv_back);
    if (ivBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_back));
    }
    ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
    if (ivMenu == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_menu));
    }
    // The root is cast without a check, so a view that is not a FrameLayout throws
    // ClassCastException, but only after all three lookups have succeeded.
    return new LayoutPlayDetailNavBinding((FrameLayout) rootView, layoutTitleBar, ivBack, ivMenu);
  }
}
