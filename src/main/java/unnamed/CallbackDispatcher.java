/*
 * Routes one Kotlin single-argument callback to one of several UI actions, chosen by an integer
 * kind fixed at construction. Two captured objects, whose types depend on that kind, travel with
 * it. invoke casts first, second and its argument to the types that kind expects, then performs
 * the action and returns Unit from every branch. A mismatched kind and argument therefore fails
 * with a ClassCastException at call time rather than at construction. The actions touch a notice
 * dialog, playlist fragments and their adapters, and the system activity launcher.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.drake.brv.BindingAdapter;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.AppConfigInfo;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;
import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the action; the types of first, second and p1 depend on it: 0 is the notice dialog's
 * button (context, notice; p1 the dialog), 7 marks a song added to
 * a playlist, 8 and 9 take an edited intro or name, any other kind removes a song from a user
 * playlist.
 */
public final class CallbackDispatcher implements Function1<Object, Object> {
    public final int kind;
    /**
     * Stored untyped and cast only inside invoke, so a wrong object for the chosen kind is not
     * noticed until the callback runs.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1) {
        // Every branch returns this same Unit instance, the value a Kotlin caller expects from a
        // Unit-returning lambda.
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0: {
                Context context = (Context) first;
                AppConfigInfo.Notice notice = (AppConfigInfo.Notice) second;
                Dialog dialog = (NoticeDialog) p1;
                // Open the store app when it is installed, otherwise the store's web page
                if (!TextUtils.isEmpty("com.android.vending")) {
                    boolean installed;
                    try {
                        // The returned info is unused; only whether the lookup throws
                        // NameNotFoundException decides installed.
                        context.getPackageManager().getApplicationInfo("com.android.vending", PackageManager.GET_UNINSTALLED_PACKAGES);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    if (installed) {
                        // The store app's page of the notice's package.
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + notice.getPackage()));
                        // Pinning the intent to the store package keeps another app that also
                        // handles market links from receiving it.
                        storeIntent.setPackage("com.android.vending");
                        context.startActivity(storeIntent);
                        // The dialog closes only after startActivity returns, so if starting the
                        // activity throws, the dialog stays open.
                        dialog.dismiss();
                        return unit;
                    }
                }
                // Reached when the store app is missing: a plain VIEW intent on the web listing
                // for the same package id, which any app handling web links may open.
                String url = "https://play.google.com/store/apps/details?id=" + notice.getPackage();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                dialog.dismiss();
                return unit;
            }
            case 7:
                SongInfo songInfo = (SongInfo) first;
                PlaylistAddSongFragment playlistAddSongFragment = (PlaylistAddSongFragment) second;
                // The flag is set on the shared SongInfo before the refresh so the rebound row
                // reads the new state.
                songInfo.setAddPlaylist(true);
                playlistAddSongFragment.getBindingAdapter().notifyItemChanged(playlistAddSongFragment.indexOfSong(songInfo));
                return unit;
            case 8:
                PlaylistDetailEditFragment playlistDetailEditFragment = (PlaylistDetailEditFragment) first;
                PlaylistIntroEditDialogFragment playlistIntroEditDialogFragment = (PlaylistIntroEditDialogFragment) second;
                String intro = (String) p1;
                // The visible text changes even when no PlaylistInfo is loaded; the model is
                // written only when one exists.
                playlistDetailEditFragment.getBinding().tvIntro.setText(intro);
                PlaylistInfo playlistInfo = playlistDetailEditFragment.getPlaylistInfo();
                if (playlistInfo != null) {
                    playlistInfo.setIntro(intro);
                }
                // Dismissing last means the edit dialog stays open if any step above throws.
                playlistIntroEditDialogFragment.dismiss();
                return unit;
            case 9:
                PlaylistDetailEditFragment playlistDetailEditFragment2 = (PlaylistDetailEditFragment) first;
                PlaylistNameEditDialogFragment playlistNameEditDialogFragment = (PlaylistNameEditDialogFragment) second;
                String title = (String) p1;
                // Same sequence as kind 8, but for the title text and the name dialog.
                playlistDetailEditFragment2.getBinding().tvTitle.setText(title);
                PlaylistInfo playlistInfo2 = playlistDetailEditFragment2.getPlaylistInfo();
                if (playlistInfo2 != null) {
                    playlistInfo2.setTitle(title);
                }
                playlistNameEditDialogFragment.dismiss();
                return unit;
            default:
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = (UserCreatePlaylistDetailFragment) first;
                SongInfo songInfo2 = (SongInfo) second;
                BindingAdapter songAdapter = userCreatePlaylistDetailFragment.getSongAdapter();
                // indexOf gives -1 when the song is no longer in the list; then nothing is
                // removed, but the count update, toast and loading dismissal below still run.
                int index = songAdapter.getMutable().indexOf(songInfo2);
                if (index >= 0) {
                    songAdapter.getMutable().remove(index);
                    // Adapter positions include headers, so with one header the song at list index
                    // 2 is removed at adapter position 3.
                    songAdapter.notifyItemRemoved(songAdapter.getHeaderCount() + index);
                }
                userCreatePlaylistDetailFragment.updateSongCount();
                ToastUtils.show(userCreatePlaylistDetailFragment.getString(R.string.song_delete_end));
                userCreatePlaylistDetailFragment.dismissLoading();
                return unit;
        }
    }
}
