/*
 * A data-binding class for a root LinearLayout that holds an included title layout and a
 * RecyclerView. It has no variables of its own. Its work is keeping the included
 * LayoutTitleCommonBinding in step: it invalidates the include along with itself, runs the
 * include's bindings from executeBindings and counts the include's pending work in
 * hasPendingBindings. Bit 2 means a full refresh and bit 1 comes from slot 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.hjmusic.R;

public final class SongListBinding extends ViewDataBinding {
   /**
    * Three slots: the include is declared inside slot 0, the root, and its binding is stored in
    * slot 1.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
   public static final SparseIntArray sViewsWithIds;
   public final LayoutTitleCommonBinding layoutTitleCommon;
   public final RecyclerView rvList;
   public long dirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"layout_title_common"}, new int[]{1}, new int[]{R.layout.layout_title_common});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rv_list, 2);
   }

   public SongListBinding(View view) {
      this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
   }

   private SongListBinding(View view, Object[] views) {
      // One local field id, 0, which onFieldChange treats as the included binding.
      super(null, view, 1);
      LayoutTitleCommonBinding titleBinding = (LayoutTitleCommonBinding) views[1];
      RecyclerView listView = (RecyclerView) views[2];
      this.layoutTitleCommon = titleBinding;
      this.rvList = listView;
      this.dirtyFlags = -1L;
      if (this.layoutTitleCommon != null) {
         setContainedBinding(this.layoutTitleCommon);
      }
      ((LinearLayout) views[0]).setTag(null);
      setRootTag(view);
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The include is invalidated together with this binding so that its first pass runs too.
      this.layoutTitleCommon.invalidateAll();
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Clears its own bits and always runs the include's bindings, since this binding has no
      // views of its own to set.
      executeBindingsOn(this.layoutTitleCommon);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending when either this binding's bits or the include's own state says so.
      if (this.layoutTitleCommon.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         LayoutTitleCommonBinding titleBinding = (LayoutTitleCommonBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               // Any change to the whole value reported from slot 0 sets bit 1 and returns true.
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and stores nothing.
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites the bits with 2, as the constructor does, then invalidates the include as
         // well.
         this.dirtyFlags = 2L;
      }
      this.layoutTitleCommon.invalidateAll();
      requestRebind();
   }
}
