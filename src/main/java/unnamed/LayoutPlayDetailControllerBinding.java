package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.intlscapp.hjmusic.R;

public final class LayoutPlayDetailControllerBinding extends e35 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ImageView ivPlay;
   public final ImageView ivPlayLast;
   public final ImageView ivPlayModel;
   public final ImageView ivPlayNext;
   public final ImageView ivPlayShare;
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.iv_play_model, 1);
      sViewsWithIds.put(R.id.iv_play_last, 2);
      sViewsWithIds.put(R.id.iv_play, 3);
      sViewsWithIds.put(R.id.iv_play_next, 4);
      sViewsWithIds.put(R.id.iv_play_share, 5);
   }

   public LayoutPlayDetailControllerBinding(View view) {
      this(view, e35.g(view, 6, null, sViewsWithIds));
   }

   private LayoutPlayDetailControllerBinding(View view, Object[] views) {
      super(null, 0, view);
      ImageView playView = (ImageView) views[3];
      ImageView playLastView = (ImageView) views[2];
      ImageView playModelView = (ImageView) views[1];
      ImageView playNextView = (ImageView) views[4];
      ImageView playShareView = (ImageView) views[5];
      this.ivPlay = playView;
      this.ivPlayLast = playLastView;
      this.ivPlayModel = playModelView;
      this.ivPlayNext = playNextView;
      this.ivPlayShare = playShareView;
      this.dirtyFlags = -1L;
      ((LinearLayout) views[0]).setTag(null);
      this.k(view);
      this.invalidateBinding();
   }

   @Override
   public final void b() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean h(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean l(int variableId, Object value) {
      return true;
   }

   public final void invalidateBinding() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      i();
   }
}
