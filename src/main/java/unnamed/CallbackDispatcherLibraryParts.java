/*
 * Gathers many one-argument callbacks into one class. The constructor captures a kind and two
 * objects, and invoke casts those and its argument to the types the chosen case expects before
 * acting. Cases 1 to 6 and 10 to 12 pass the work to library code such as OkHttp's DiskLruCache,
 * navigation option and entry handling, and LiveData Transformations. Cases 7 to 9 and the default
 * branch update playlist screens. Nothing is checked up front, so a kind paired with objects of
 * other types fails with ClassCastException inside its case.
 */
package unnamed;

// Left out of the build: the original CallbackDispatcher with its library cases (OkHttp DiskLruCache,
// DataStore, androidx.navigation, lifecycle Transformations); the cases the app uses stay in
// CallbackDispatcher.java.

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.AppConfigInfo;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;
import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.internal.cache.DiskLruCache;

/**
 * kind picks the action; the types of first, second and p1 depend on it. Cases 3, 5 and 6 can
 * return null instead of unit.
 */
public final class CallbackDispatcherLibraryParts implements jg1 {
    /**
     * Fixed at construction; any value outside 1 to 12 falls through to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcherLibraryParts(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1) {
        // Returned by cases 2, 4, 5, 7, 8, 9 and the default; case 5 can return null instead.
        // Cases 1, 3, 6 and 10 to 12 return other values.
        final yw4 unit = yw4.a;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 1:
                // Case 1 returns whatever the editor helper gives for the first and second objects
                // and the IOException passed as p1.
                return DiskLruCache.Editor.a((DiskLruCache) first, (DiskLruCache.Editor) second, (IOException) p1);
            // Case 2 passes second to removeCallbacks on first's b field and returns unit.
            case 2:
                ((bn1) first).b.removeCallbacks((la) second);
                return unit;
            case 3: {
                wn1 handler = (wn1) first;
                String str = (String) second;
                sw2 builder = (sw2) p1;
                // The name is written into the builder before the handler processes it.
                builder.d(wn1.d, str);
                handler.d(builder, str);
                // Null is returned whatever the handler did with the builder.
                return null;
            }
            case 4: {
                final File file = (File) first;
                final tn3 tn3 = (tn3) second;
                // Only a reported name equal to this file's name acts; any other name is ignored.
                if (fv1.d((String) p1, file.getName())) {
                    final sn3 scope = (sn3) tn3;
                    Object result = scope.f.i(unit);
                    // When the first attempt returns a z20, the call is repeated through u20 run
                    // by fv1.N.
                    if (!(result instanceof z20)) {
                        yw4 sent = (yw4) result;
                    } else {
                        u20 task = new u20(scope, null, 2);
                        Object value = ((a30) fv1.N(uy0.a, task)).a;
                    }
                }
                // Unit comes back whether or not the name matched, so the result tells the caller
                // nothing about the match.
                return unit;
            }
            case 5: {
                ny2 node = (ny2) first;
                final fy2 graphBuilder = ((sy2) second).b;
                wy2 options = (wy2) p1;
                // popUpTo is options.a, so the zeroing below changes the options object that came
                // in as p1.
                uy2 popUpTo = options.a;
                // Both popUpTo fields are reset to 0 before this navigation fills them again.
                popUpTo.e = 0;
                popUpTo.f = 0;
                // Only a py2 node starts the search; any other node leaves popUpTo zeroed and the
                // rest of options as it was.
                if (node instanceof py2) {
                    int ignored = ny2.f;
                    // Walks the sequence from node until an element equals the current
                    // destination's c; if none matches, options.b takes b.a from the last element
                    // of the graph's sequence and options.c is set.
                    Iterator iterator = q74.X(new b5(19), node).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            int ignoredGraph = py2.h;
                            py2 graph = graphBuilder.c;
                            // Without a graph the options cannot be completed; the error is
                            // reported and null returned.
                            if (graph == null) {
                                aq.q("You must call setGraph() before calling getGraph()");
                                return null;
                            }
                            options.b = ((ny2) q74.Y(q74.X(new b5(20), graph))).b.a;
                            // options.c becomes true only on this path, after the walk ended
                            // without a match.
                            options.c = true;
                            break;
                        }
                        ny2 candidate = (ny2) iterator.next();
                        // The current destination is read again for every candidate rather than
                        // once before the loop.
                        ny2 current = graphBuilder.f();
                        if (fv1.d(candidate, current != null ? current.c : null)) {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 6: {
                nz2 navigator = (nz2) first;
                vy2 navOptions = (vy2) second;
                vx2 entry = (vx2) p1;
                xx2 args = entry.h;
                ny2 destination = entry.b;
                if (destination != null) {
                    // The navigator may drop the move (null, so null is returned), keep the
                    // destination (the entry is returned unchanged) or pick another one, which
                    // gets a new entry with the same arguments.
                    ny2 target = navigator.c(destination, args.a(), navOptions);
                    if (target != null) {
                        if (target.equals(destination)) {
                            return entry;
                        }
                        return navigator.b().b(target, target.b(args.a()));
                    }
                }
                // Null also covers an entry without a destination, not only a move the navigator
                // dropped.
                return null;
            }
            case 7:
                SongInfo songInfo = (SongInfo) first;
                PlaylistAddSongFragment playlistAddSongFragment = (PlaylistAddSongFragment) second;
                // The song is marked before the notify so the redrawn row shows it as added.
                songInfo.setAddPlaylist(true);
                androidx.recyclerview.widget.g adapter = playlistAddSongFragment.bindingAdapter;
                if (adapter != null) {
                    // Only the song's own row is redrawn, at the index indexOfSong reports.
                    adapter.notifyItemChanged(playlistAddSongFragment.indexOfSong(songInfo));
                    return unit;
                }
                // With the adapter field unset, fv1.T gets the field's name and throw null raises
                // a NullPointerException, so this case never returns normally without an adapter.
                fv1.T("bindingAdapter");
                throw null;
            case 8:
                PlaylistDetailEditFragment playlistDetailEditFragment = (PlaylistDetailEditFragment) first;
                PlaylistIntroEditDialogFragment playlistIntroEditDialogFragment = (PlaylistIntroEditDialogFragment) second;
                String str3 = (String) p1;
                ((FragmentPlaylistDetailEditBinding) playlistDetailEditFragment.getBinding()).tvIntro.setText(str3);
                // The intro goes to the screen first and then into playlistInfo when one is set;
                // without playlistInfo, only the screen shows it.
                PlaylistInfo playlistInfo = playlistDetailEditFragment.playlistInfo;
                if (playlistInfo != null) {
                    playlistInfo.setIntro(str3);
                }
                // The dialog's Y(false, false) is called only after the screen and the model hold
                // the new intro.
                playlistIntroEditDialogFragment.Y(false, false);
                return unit;
            // Case 9 repeats case 8 for the title: tvTitle first, then playlistInfo's title when
            // present, then Y(false, false) on the name dialog.
            case 9:
                PlaylistDetailEditFragment playlistDetailEditFragment2 = (PlaylistDetailEditFragment) first;
                PlaylistNameEditDialogFragment playlistNameEditDialogFragment = (PlaylistNameEditDialogFragment) second;
                String str4 = (String) p1;
                ((FragmentPlaylistDetailEditBinding) playlistDetailEditFragment2.getBinding()).tvTitle.setText(str4);
                PlaylistInfo playlistInfo2 = playlistDetailEditFragment2.playlistInfo;
                if (playlistInfo2 != null) {
                    playlistInfo2.setTitle(str4);
                }
                playlistNameEditDialogFragment.Y(false, false);
                return unit;
            case 10:
                // Cases 10 to 12 forward p1 to the matching Transformations helper.
                return Transformations.b((MediatorLiveData) first, (jg1) second, p1);
            case 11:
                return Transformations.d((MediatorLiveData) first, (mv3) second, p1);
            case 12:
                return Transformations.c((MediatorLiveData) first, (Function) second, p1);
            default:
                // Every kind not listed above, 0 included, ends here, so it must come with a
                // UserCreatePlaylistDetailFragment first and a SongInfo second.
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = (UserCreatePlaylistDetailFragment) first;
                SongInfo songInfo2 = (SongInfo) second;
                // The song leaves the adapter before the count is refreshed, so the count shows
                // the removal; loading is dismissed last.
                AppContextProvider.G(userCreatePlaylistDetailFragment.getSongAdapter(), songInfo2);
                userCreatePlaylistDetailFragment.updateSongCount();
                String m = userCreatePlaylistDetailFragment.m(R.string.song_delete_end);
                fy5.S(m);
                userCreatePlaylistDetailFragment.dismissLoading();
                return unit;
        }
    }
}
