/*
 * A data-binding class that only finds and holds six player-control image views under a
 * LinearLayout root; it binds no variables or observables. Its dirty flag only records whether a
 * rebind was requested: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;

public final class LayoutPlayDetailControllerBinding extends ViewDataBinding {
   /**
    * These ids fill slots 1 to 6; slot 0, read as the root LinearLayout, is not in this map.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ImageView ivPlayPause;
   public final ImageView ivPlayPre;
   public final ImageView ivPlayMode;
   public final ImageView ivPlayNext;
   public final ImageView ivPlayShare;
   public final ImageView ivPlayQueue;
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.iv_play_model, 1);
      sViewsWithIds.put(R.id.iv_play_last, 2);
      sViewsWithIds.put(R.id.iv_play, 3);
      sViewsWithIds.put(R.id.iv_play_next, 4);
      sViewsWithIds.put(R.id.iv_play_share, 5);
      sViewsWithIds.put(R.id.iv_play_queue, 6);
   }

   public LayoutPlayDetailControllerBinding(View view) {
      // Seven slots: the root at 0 plus the six ids above.
      this(view, mapBindings(null, view, 7, null, sViewsWithIds));
   }

   private LayoutPlayDetailControllerBinding(View view, Object[] views) {
      // Zero local observable fields, so onFieldChange never has anything to record.
      super(null, view, 0);
      ImageView playView = (ImageView) views[3];
      ImageView playLastView = (ImageView) views[2];
      ImageView playModelView = (ImageView) views[1];
      ImageView playNextView = (ImageView) views[4];
      ImageView playShareView = (ImageView) views[5];
      this.ivPlayPause = playView;
      // Field names differ from their ids: iv_play goes to ivPlayPause, iv_play_last to ivPlayPre
      // and iv_play_model to ivPlayMode.
      this.ivPlayPre = playLastView;
      this.ivPlayMode = playModelView;
      this.ivPlayNext = playNextView;
      this.ivPlayShare = playShareView;
      this.ivPlayQueue = (ImageView) views[6];
      this.dirtyFlags = -1L;
      ((LinearLayout) views[0]).setTag(null);
      setRootTag(view);
      // Going through invalidateAll sets the flag to 1 and schedules the first pass from inside
      // the constructor.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and stores nothing, since this binding has no variables.
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }
}
