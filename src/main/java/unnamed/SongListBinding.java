package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.hjmusic.R;

public final class SongListBinding extends e35 {
   public static final lo1 sIncludes = new lo1(3);
   public static final SparseIntArray sViewsWithIds;
   public final LayoutTitleCommonBinding layoutTitleCommon;
   public final RecyclerView rvList;
   public long dirtyFlags;

   static {
      sIncludes.M(0, new String[]{"layout_title_common"}, new int[]{1}, new int[]{R.layout.layout_title_common});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rv_list, 2);
   }

   public SongListBinding(View view) {
      this(view, e35.g(view, 3, sIncludes, sViewsWithIds));
   }

   private SongListBinding(View view, Object[] views) {
      super(null, 1, view);
      LayoutTitleCommonBinding titleBinding = (LayoutTitleCommonBinding) views[1];
      RecyclerView listView = (RecyclerView) views[2];
      this.layoutTitleCommon = titleBinding;
      this.rvList = listView;
      this.dirtyFlags = -1L;
      if (this.layoutTitleCommon != null) {
         this.layoutTitleCommon.j = this;
      }
      ((LinearLayout) views[0]).setTag(null);
      this.k(view);
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.layoutTitleCommon.invalidateBinding();
      this.i();
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      this.layoutTitleCommon.c();
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.layoutTitleCommon.e()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean h(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         LayoutTitleCommonBinding titleBinding = (LayoutTitleCommonBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean l(int variableId, Object value) {
      return true;
   }
}
