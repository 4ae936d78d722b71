/*
 * A data-binding class for a playlist screen that caches its views and shows two counts taken from
 * a PlaylistViewModel. It watches favoriteCount in slot 0 and recentCount in slot 1. Their changes
 * set dirty bits 1 and 2, a new view model sets bit 4, and bit 8 asks for a full refresh that also
 * loads two fixed cover drawables. executeBindings takes the bits and clears them under the lock,
 * then writes only the views whose mask matched, hiding an icon when its count is zero or absent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.page.view.BannerAdContainer;

public final class FragmentPlaylistBinding extends ViewDataBinding {
   /**
    * Fills slots 7 to 15 from these ids; the constructor also reads slots 0 to 6, which are not in
    * this map.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public PlaylistViewModel viewModel;
   public final BannerAdContainer adContainer;
   public final ImageView ivFavorited;
   public final ImageView ivRecentlyPlayed;
   public final SlidingTabLayout tabLayout;
   public final TextView tvFirst;
   public final TextView tvSecond;
   public final ViewPager viewPager;
   /**
    * Pending-update bits guarded by this object's lock: 1 means favoriteCount changed, 2
    * recentCount, 4 a replaced view model, 8 a full refresh.
    */
   public long dirtyFlags;
   public final ImageView ivSecond;
   public final ImageView ivFirst;
   public final View statusBar;
   public final ImageView addButton;
   public final ImageView manageButton;
   public final TextView tvSaveSong;
   public final TextView tvRecentlyPlay;

   static {
      sViewsWithIds.put(R.id.fl_ad_container, 7);
      sViewsWithIds.put(R.id.tv_title, 8);
      sViewsWithIds.put(R.id.tv_save_song, 9);
      sViewsWithIds.put(R.id.tv_recently_play, 10);
      sViewsWithIds.put(R.id.tab_layout, 11);
      sViewsWithIds.put(R.id.vp_layout, 12);
      sViewsWithIds.put(R.id.status_bar, 13);
      sViewsWithIds.put(R.id.iv_add, 14);
      sViewsWithIds.put(R.id.iv_manage, 15);
   }

   public FragmentPlaylistBinding(View view) {
      // Asks for 16 slots, one for each index from 0 to 15 that the private constructor reads.
      this(view, mapBindings(null, view, 16, null, sViewsWithIds));
   }

   private FragmentPlaylistBinding(View view, Object[] views) {
      // The 2 is the local observable field count, matching the slots 0 and 1 that
      // updateRegistration uses.
      super(null, view, 2);
      BannerAdContainer container = (BannerAdContainer) views[7];
      ImageView favoritedView = (ImageView) views[4];
      ImageView recentlyPlayedView = (ImageView) views[1];
      SlidingTabLayout layout = (SlidingTabLayout) views[11];
      TextView recentlyPlayView = (TextView) views[10];
      TextView firstView = (TextView) views[6];
      TextView saveSongView = (TextView) views[9];
      TextView secondView = (TextView) views[3];
      TextView titleView = (TextView) views[8];
      ViewPager pager = (ViewPager) views[12];
      this.adContainer = container;
      this.ivFavorited = favoritedView;
      this.ivRecentlyPlayed = recentlyPlayedView;
      this.tabLayout = layout;
      this.tvFirst = firstView;
      this.tvSecond = secondView;
      this.viewPager = pager;
      this.statusBar = (View) views[13];
      this.addButton = (ImageView) views[14];
      this.manageButton = (ImageView) views[15];
      this.tvSaveSong = saveSongView;
      this.tvRecentlyPlay = recentlyPlayView;
      // -1 marks every bit dirty while the fields are being set up; it is replaced by 8 below,
      // before the first rebind.
      this.dirtyFlags = -1L;
      this.ivFavorited.setTag(null);
      this.ivRecentlyPlayed.setTag(null);
      ((LinearLayout) views[0]).setTag(null);
      this.ivSecond = (ImageView) views[2];
      this.ivSecond.setTag(null);
      this.ivFirst = (ImageView) views[5];
      this.ivFirst.setTag(null);
      this.tvFirst.setTag(null);
      this.tvSecond.setTag(null);
      setRootTag(view);
      // Starting with only bit 8 still refreshes both counts, because masks 0xd and 0xe each
      // include bit 8.
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and zeroing under the lock means a change that arrives during the rest of this
         // method sets fresh bits for another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PlaylistViewModel viewModel = this.viewModel;
      String secondCountText = null;
      int secondVisibility = View.VISIBLE;
      int firstVisibility;
      String firstCountText;
      // 0xf covers bits 1, 2, 4 and 8, and any of them can change a count.
      if ((0xfL & dirtyFlags) != 0L) {
         // 0xd is favoriteCount (1), view model (4) and full refresh (8). For example, dirtyFlags
         // 4 passes both this mask and 0xe, so a new view model re-reads both counts.
         long firstDirty = dirtyFlags & 0xdL;
         // Starts as 1 and is cleared only when recentCount is zero or null.
         int hasSecond = 1;
         if (firstDirty != 0L) {
            ObservableField<Integer> favoriteCount;
            if (viewModel != null) {
               favoriteCount = viewModel.favoriteCount;
            } else {
               favoriteCount = null;
            }
            // Registers favoriteCount in slot 0, so its later changes reach onFieldChange with
            // localFieldId 0; a null field leaves the slot with no listener.
            updateRegistration(0, favoriteCount);
            Integer count;
            if (favoriteCount != null) {
               count = favoriteCount.get();
            } else {
               count = null;
            }
            firstCountText = count != null ? count.toString() : null;
            int hasFirst;
            // safeUnbox turns a null count into 0, so a missing field or view model is handled
            // just like a count of zero.
            if (safeUnbox(count) != 0) {
               hasFirst = 1;
            } else {
               hasFirst = 0;
            }
            if (firstDirty != 0L) {
               // Records the result in the local copy: bit 32 for a nonzero count, 16 for zero.
               dirtyFlags |= hasFirst != 0 ? 32L : 16L;
            }
            // Hide the icon when there is no count.
            if (hasFirst == 0) {
               firstVisibility = View.GONE;
            } else {
               firstVisibility = View.VISIBLE;
            }
         } else {
            firstCountText = null;
            firstVisibility = View.VISIBLE;
         }
         // 0xe is recentCount (2), view model (4) and full refresh (8).
         long secondDirty = dirtyFlags & 0xeL;
         if (secondDirty != 0L) {
            ObservableField<Integer> recentCount;
            if (viewModel != null) {
               recentCount = viewModel.recentCount;
            } else {
               recentCount = null;
            }
            // Slot 1 takes recentCount the same way slot 0 takes favoriteCount.
            updateRegistration(1, recentCount);
            Integer count;
            if (recentCount != null) {
               count = recentCount.get();
            } else {
               count = null;
            }
            if (count != null) {
               secondCountText = count.toString();
            }
            if (safeUnbox(count) == 0) {
               hasSecond = 0;
            }
            if (secondDirty != 0L) {
               dirtyFlags |= hasSecond != 0 ? 128L : 64L;
            }
            if (hasSecond == 0) {
               secondVisibility = View.GONE;
            }
         }
      } else {
         firstCountText = null;
         firstVisibility = View.VISIBLE;
      }
      // Only bit 8 sets the two fixed cover images, so they load on the first pass and after
      // invalidateAll, but not when a count changes.
      if ((8L & dirtyFlags) != 0L) {
         ImageView favorited = this.ivFavorited;
         BindingAdapters.setImageDrawable(favorited, BindingAdapters.getDrawable(favorited.getContext(), R.drawable.cover_song_list_favorited_songs));
         ImageView recentlyPlayed = this.ivRecentlyPlayed;
         BindingAdapters.setImageDrawable(recentlyPlayed, BindingAdapters.getDrawable(recentlyPlayed.getContext(), R.drawable.cover_song_list_recently_played));
      }
      // Each icon and text pair is written only when its own mask matched, so a favoriteCount
      // change (bit 1) leaves ivSecond and tvSecond alone.
      if ((0xeL & dirtyFlags) != 0L) {
         this.ivSecond.setVisibility(secondVisibility);
         BindingAdapters.setText(this.tvSecond, secondCountText);
      }
      if ((dirtyFlags & 0xdL) != 0L) {
         this.ivFirst.setVisibility(firstVisibility);
         BindingAdapters.setText(this.tvFirst, firstCountText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads under the same lock the writers use; any set bit counts as pending.
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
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
   public final boolean setVariable(int variableId, Object value) {
      // 11 is the view model's variable id, the same id setViewModel passes to
      // notifyPropertyChanged; other ids return false as not handled.
      if (11 == variableId) {
         this.setViewModel((PlaylistViewModel) value);
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   public final void setViewModel(PlaylistViewModel viewModel) {
      // Assigned before bit 4 is set, so the next executeBindings reads the new model and
      // registers its fields in slots 0 and 1 in place of the old ones.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(11);
      requestRebind();
   }
}
