/*
 * One Function2 class that carries several callbacks for the user-created playlist detail screen,
 * chosen by type. Any type other than 0 to 3 registers the row layouts and click handlers, and
 * those handlers are new instances of this class with types 0 and 1. Type 0 passes a row action to
 * showInterstitialAd, 1 opens the song's menu dialog, 2 reloads the playlist, and 3 wires the
 * add-song button in a header view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistFragmentAction implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke and decides what the first argument must be: a view holder for
     * 0 and 1, a View for 3, a BindingAdapter for any other type; type 2 ignores both arguments.
     */
    public final int type;
    public final UserCreatePlaylistDetailFragment fragment;

    public PlaylistFragmentAction(UserCreatePlaylistDetailFragment detailFragment, int type) {
        this.type = type;
        this.fragment = detailFragment;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        UserCreatePlaylistDetailFragment detailFragment = this.fragment;
        switch (this.type) {
            case 0: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) object;
                // The row action is a DispatchingAction bound to this fragment and the clicked
                // holder, passed to showInterstitialAd with the user_create_playlist key.
                FragmentNavigator.showInterstitialAd(detailFragment.requireActivity(), "user_create_playlist", new DispatchingAction(15, detailFragment, holder));
                return unit;
            }
            case 1: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) object;
                // The clicked row's model must be a SongInfo, or this cast throws.
                SongInfo songInfo = (SongInfo) holder.getModel();
                // The first, second and fifth entries are shown.
                MenuConfig menuConfig = new MenuConfig(true, true, false, false, true);
                PlayMenuDialogFragment dialogFragment = new PlayMenuDialogFragment();
                Bundle bundle = new Bundle();
                // The song and the menu config reach the dialog as serializable arguments under
                // these two keys.
                bundle.putSerializable("songInfo", songInfo);
                bundle.putSerializable("menuConfig", menuConfig);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(detailFragment.getChildFragmentManager(), "PlayMenuDialogFragment");
                RemovePlaylistSongAction listener = new RemovePlaylistSongAction(detailFragment, songInfo, dialogFragment, 5);
                // Callbacks are attached after show() is called: the first entry (shown only for a
                // song of the user's own playlist) removes the song from it.
                dialogFragment.setMenuListener((song, option) -> {
                    // Options other than 0 are ignored by this listener.
                    if (option == 0) listener.invoke();
                });
                // The tracked event carries the song id of the same row model.
                EventTracker.track("user_create_playlist_song_menu", ((SongInfo) holder.getModel()).getSongId());
                return unit;
            }
            case 2: {
                detailFragment.loadPlaylistDetail();
                return unit;
            }
            case 3: {
                View view = (View) object;
                // The header view must contain tv_add_song; findViewById returns null otherwise
                // and the next call would throw.
                TextView textView = view.findViewById(R.id.tv_add_song);
                textView.setOnClickListener(new PlaylistClickListener(detailFragment, 1));
                return unit;
            }
            default: {
                // Each call registers both item types and both click handlers on the adapter it
                // receives.
                BindingAdapter binder = (BindingAdapter) object;
                binder.addType(SongInfo.class, R.layout.item_user_song_list);
                binder.addType(PlaylistSongSizeHeadInfo.class, R.layout.head_playlist_song_size);
                // Both handlers share this fragment, so every callback acts on the same screen.
                PlaylistFragmentAction onRow = new PlaylistFragmentAction(detailFragment, 0);
                PlaylistFragmentAction onMenu = new PlaylistFragmentAction(detailFragment, 1);
                // Clicks on the root view run the row action and clicks on the menu icon open the
                // song menu; each lambda drops the handler's result and returns Unit.
                binder.onClick(new int[]{R.id.view_root}, (holder, id) -> { onRow.invoke(holder, id); return Unit.INSTANCE; });
                binder.onClick(new int[]{R.id.iv_menu}, (holder, id) -> { onMenu.invoke(holder, id); return Unit.INSTANCE; });
                return unit;
            }
        }
    }
}
