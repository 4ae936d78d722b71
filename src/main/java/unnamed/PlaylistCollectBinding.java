/*
 * View binding for a playlist save control made of an icon, a label and a root layout.
 * setPlaylistInfo stores the playlist and marks bit 1 dirty. executeBindings then reads and clears
 * the dirty flags under the object lock and picks either the favorited or the unfavorited icon and
 * text. The root background is applied only when bit 2 is set, which the constructor and
 * invalidateAll do.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

public final class PlaylistCollectBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout root;
    public final TextView label;
    public PlaylistInfo playlistInfo;
    public long dirtyFlags;

    public PlaylistCollectBinding(View view) {
        super(null, view, 0);
        // Three views are expected: the root at index 0, the icon at 1 and the label at 2.
        Object[] bindings = mapBindings(null, view, 3, null, null);
        ImageView imageView = (ImageView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        TextView textView = (TextView) bindings[2];
        this.icon = imageView;
        this.root = linearLayout;
        this.label = textView;
        this.dirtyFlags = -1;
        imageView.setTag(null);
        linearLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 2 is set, but mask 3 in executeBindings covers it too, so the first bind
            // also sets the icon and label, shown as not favorited while no playlist is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // Dirty bit 1: playlist changed; bit 2: first bind of the static background.
    @Override
    public final void executeBindings() {
        boolean favorite;
        long flags;
        Drawable drawable;
        String string;
        synchronized (this) {
            // Flags are read and cleared inside the lock, so a change that arrives during binding
            // sets new bits and asks for another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistInfo info = this.playlistInfo;
        if ((flags & 3) != 0) {
            // A null playlist counts as not favorited.
            if ((info != null ? info.isFavorite() : 0) == 1) {
                favorite = true;
            } else {
                favorite = false;
            }
            if ((flags & 3) != 0) {
                if (favorite) {
                    flags |= 40;
                } else {
                    flags |= 20;
                }
            }
            drawable = BindingAdapters.getDrawable(this.icon.getContext(), favorite ? R.drawable.icon_song_list_favorited_playlist : R.drawable.icon_play_collect);
            TextView textView = this.label;
            if (favorite) {
                string = textView.getResources().getString(R.string.saved);
            } else {
                string = textView.getResources().getString(R.string.playlist_save);
            }
        } else {
            string = null;
            drawable = null;
        }
        if ((3 & flags) != 0) {
            this.icon.setImageDrawable(drawable);
            BindingAdapters.setText(this.label, string);
        }
        // The background uses fixed arguments, so it is only applied on the first bind or after a
        // full invalidate.
        if ((flags & 2) != 0) {
            BindingAdapters.setShapeBackground(this.root, -553648129, 0, 0.0f, 4.0f, null, 0.0f);
        }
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
    public final boolean onFieldChange(int localId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 9, the playlist, is accepted; any other id returns false without
        // storing anything.
        if (9 != variableId) {
            return false;
        }
        setPlaylistInfo((PlaylistInfo) variable);
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final void setPlaylistInfo(PlaylistInfo info) {
        this.playlistInfo = info;
        synchronized (this) {
            // OR keeps bit 2 if an earlier invalidate is still pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
