/*
 * Finds the player bar's name text and action icon by id, and binds a SongInfo's play title into
 * the name. setSong, or setVariable with id 7, stores the song, sets a dirty bit and requests a
 * rebind. executeBindings then clears the flags and passes the title, or null when there is no
 * song, to BindingAdapters.setText. The action icon is only looked up and is left to callers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

/** Binding of layout_lyric_play_control: the lyric page's player bar; variable song shows its title in tvName. */
public final class LayoutLyricPlayControlBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_name, 1);
        VIEW_IDS.put(R.id.iv_action, 2);
    }

    public final TextView tvName;
    public final ImageView ivAction;
    /**
     * executeBindings reads this under the same lock that clears the flags, so the pass uses the
     * song that was set before it was scheduled.
     */
    private SongInfo mSong;
    public long dirtyFlags = -1;

    public LayoutLyricPlayControlBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 3, null, VIEW_IDS);
        this.tvName = (TextView) bindings[1];
        this.ivAction = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SongInfo getSong() {
        return mSong;
    }

    public void setSong(SongInfo song) {
        this.mSong = song;
        synchronized (this) {
            // Only the flag and the rebind request are updated. No property-change notification is
            // sent for the song.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is accepted. Other ids return false and leave the song unchanged.
        if (variableId != 7) return false;
        setSong((SongInfo) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        SongInfo song;
        synchronized (this) {
            dirtyFlags = 0;
            song = mSong;
        }
        // The flags are not checked, so every pass rewrites the title. This includes the first
        // pass after construction, when no song is set and null is passed.
        BindingAdapters.setText(tvName, song != null ? song.getDataPlayTitle() : null);
    }
}
