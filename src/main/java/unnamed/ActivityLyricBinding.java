/*
 * Data binding for the lyric screen: it maps the back button, the lyric container, its state
 * layout and text into fields and holds the included player bar binding. Its one variable, the
 * song, is set through setSong or setVariable and passed on to the player bar on each rebind; the
 * lyric views themselves receive nothing from here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

/** Binding of activity_lyric: variable song (the song whose lyrics show) is passed on to the player bar. */
public final class ActivityLyricBinding extends ViewDataBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 holds the included player bar, under the root at slot 0.
        INCLUDES.setIncludes(0, new String[]{"layout_lyric_play_control"}, new int[]{1}, new int[]{R.layout.layout_lyric_play_control});
        VIEW_IDS.put(R.id.tv_back, 2);
        VIEW_IDS.put(R.id.cl_lyric, 3);
        VIEW_IDS.put(R.id.sl_lyric, 4);
        VIEW_IDS.put(R.id.tv_lyric, 5);
    }

    public final LayoutLyricPlayControlBinding layoutPlayer;
    public final TextView tvBack;
    public final ConstraintLayout clLyric;
    public final StateLayout slLyric;
    public final TextView tvLyric;
    private SongInfo mSong;
    public long dirtyFlags = -1;

    public ActivityLyricBinding(View view) {
        super(null, view, 1);
        Object[] bindings = mapBindings(null, view, 6, INCLUDES, VIEW_IDS);
        this.layoutPlayer = (LayoutLyricPlayControlBinding) bindings[1];
        setContainedBinding(this.layoutPlayer);
        this.tvBack = (TextView) bindings[2];
        this.clLyric = (ConstraintLayout) bindings[3];
        this.slLyric = (StateLayout) bindings[4];
        this.tvLyric = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SongInfo getSong() {
        return mSong;
    }

    public void setSong(SongInfo song) {
        this.mSong = song;
        synchronized (this) {
            // Bit 1 marks the song as changed; the value 2, set by invalidateAll, marks
            // everything.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return layoutPlayer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the song's returns false, telling the caller the variable is not
        // declared here.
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
        // Flags and song are read and the flags cleared in one locked step, so a setSong arriving
        // during the rebind sets its bit again and is handled on the next pass.
        long flags;
        SongInfo song;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
            song = mSong;
        }
        // With flags 1 (song set) or 2 (all invalid) the player bar gets the current song, null
        // included; with 0 it keeps what it has.
        if (flags != 0) layoutPlayer.setSong(song);
        // Runs the player bar's pending bindings now, after its song is set.
        executeBindingsOn(layoutPlayer);
    }
}
