/*
 * Data binding for a song row. One variable, songInfo (id 15), drives the favorite label's text
 * and start icon; the other six action views are only captured as fields. Dirty bit 1 marks a new
 * songInfo and bit 2 a full invalidation. executeBindings takes and clears both bits under a lock
 * and redraws the label when either is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public final class SongItemBinding extends ViewDataBinding {
    public final TextView addQueueText;
    public final TextView countdownText;
    public final TextView deleteAddText;
    public final TextView introText;
    public final TextView playText;
    public final TextView reportText;
    /**
     * Starts at -1, but the constructor overwrites it with 2 before the first rebind.
     */
    public long dirtyFlags = -1;
    public final TextView favoriteText;
    public SongInfo songInfo;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_play, 2);
        viewIdMap.put(R.id.tv_add_queue, 3);
        viewIdMap.put(R.id.tv_intro, 4);
        viewIdMap.put(R.id.tv_countdown, 5);
        viewIdMap.put(R.id.tv_delete_add, 6);
        viewIdMap.put(R.id.tv_report, 7);
    }

    public SongItemBinding(View view) {
        super(null, view, 0);
        // Eight slots: 0 is the root LinearLayout and 1 the favorite label, both tagged, and 2
        // through 7 come from viewIdMap.
        Object[] list = mapBindings(null, view, 8, null, viewIdMap);
        this.addQueueText = (TextView) list[3];
        this.countdownText = (TextView) list[5];
        this.deleteAddText = (TextView) list[6];
        this.introText = (TextView) list[4];
        this.playText = (TextView) list[2];
        this.reportText = (TextView) list[7];
        TextView tv = (TextView) list[1];
        this.favoriteText = tv;
        TextView tv2 = this.favoriteText;
        ((LinearLayout) list[0]).setTag(null);
        tv2.setTag(null);

        setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object variable, int set) {
        return false;
    }

    @Override
    public final boolean setVariable(int set, Object arg1) {
        // Only id 15 is accepted. Any other id returns false and leaves songInfo unchanged.
        if (15 == set) {
            setSongInfo((SongInfo) arg1);
            return true;
        }
        return false;
    }

    public final void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged(15) tells this binding's observers about the change, and
        // requestRebind schedules executeBindings to pick up bit 1.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SongInfo songInfo;
        String string;
        Drawable drawable;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean isFavorite = false;
        songInfo = this.songInfo;

        if ((dirtyFlags & (long) (1 | 2)) != 0) {
            // A null songInfo unboxes to 0 through safeUnbox, so only a value of exactly 1 counts
            // as favorite. A 1 picks the saved text and icon_play_collected; 0, 2 or a null
            // songInfo pick song_save and icon_play_collect_white.
            Integer favoriteValue = songInfo != null ? songInfo.isFavorite() : null;
            isFavorite = safeUnbox(favoriteValue) == 1;
            if ((dirtyFlags & (long) (1 | 2)) != 0) {
                dirtyFlags |= isFavorite ? 40 : 20;
            }
            string = this.favoriteText.getResources().getString(isFavorite ? (R.string.saved) : (R.string.song_save));
            if (isFavorite) {
                drawable = BindingAdapters.getDrawable(this.favoriteText.getContext(), R.drawable.icon_play_collected);
            } else {
                drawable = BindingAdapters.getDrawable(this.favoriteText.getContext(), R.drawable.icon_play_collect_white);
            }

        } else {
            string = null;
            drawable = null;
        }

        if ((dirtyFlags & (long) (1 | 2)) != 0) {
            TextView textView = this.favoriteText;
            if (drawable != null) {
                // setCompoundDrawablesRelative uses the drawable's bounds as given, so they are
                // set to its intrinsic size first. The top, end and bottom drawables already on
                // the label are passed back unchanged.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            Drawable[] originalDrawables = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(drawable, originalDrawables[1], originalDrawables[2], originalDrawables[3]);
            BindingAdapters.setText(this.favoriteText, string);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
