/*
 * Runs one of several UI actions chosen by kind: reloading a banner ad into a container, opening a
 * playlist from a home banner through an interstitial ad, navigating to playlist or singer detail
 * screens, and starting playback of a song list from several detail fragments. Each playback
 * branch gets the player only when the configured source is the service and the service exists. It
 * then plays the fragment adapter's songs from a chosen position and posts EVENT_SHOW_PLAY_DETAIL
 * whether or not playback started. Each branch returns Unit.INSTANCE, so the object fits wherever
 * a Function0 is expected.
 */
package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.drake.brv.BindingAdapter;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.gson.Gson;
import com.intlscapp.hjmusic.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrovex.music.MusicApp;
import com.lanrovex.music.ad.admob.banner.AdmobBannerAd;
import com.lanrovex.music.logic.bean.HomeDataInfo;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.logic.service.MediaPlayService;
import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment;
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment;
import com.lanrovex.music.page.singer.SingerDetailFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * One action type whose behaviour is chosen by kind. first and second hold that kind's two inputs
 * and are cast in invoke, so a pair of the wrong types fails there with ClassCastException.
 */
public final class DispatchingAction implements Function0<Object> {

    /**
     * Selects the branch in invoke. Kinds 0, 2, 3, 9, 11, 13, 14, 15 and 16 have their own
     * branches, and every other value runs the saved-songs branch.
     */
    public final int kind;

    /**
     * Input one: the ad, banner, fragment or activity the branch acts on.
     */
    public final Object first;

    /**
     * Input two: the container, fragment, view holder, song, playlist or singer the branch needs.
     */
    public final Object second;

    @Override
    public final Object invoke() {
        // Any kind not listed below falls to the default branch.
        switch (this.kind) {
            case 0: {
                AdmobBannerAd bannerAd = (AdmobBannerAd) this.first;
                FrameLayout container = (FrameLayout) this.second;
                // Destroys the AdView from any earlier run before replacing it, so each run starts
                // with a fresh banner view and the old one is released.
                AdView previousAdView = bannerAd.getAdView();
                if (previousAdView != null) {
                    previousAdView.destroy();
                }
                // The new view is built from the container's context, which must not be null.
                AdView adView = new AdView(Objects.requireNonNull(container.getContext()));
                bannerAd.setAdView(adView);
                // Requests a standard BANNER-sized ad for the given ad unit.
                BannerAdRequest adRequest = new BannerAdRequest.Builder("YOUR_BANNER_AD_UNIT_ID", AdSize.BANNER).build();
                // Loading completes later; this returns before the ad arrives, and the listener
                // receives the ad holder, the container and this view.
                adView.loadAd(adRequest, new BannerLoadListener(bannerAd, container, adView));
                return Unit.INSTANCE;
            }
            case 2: {
                HomeDataInfo.Banner banner = (HomeDataInfo.Banner) this.first;
                Fragment fragment = (Fragment) this.second;
                // The banner's params string is parsed as JSON into a PlaylistInfo; malformed JSON
                // makes Gson throw.
                PlaylistInfo playlistInfo = new Gson().fromJson(banner.getParams(), PlaylistInfo.class);
                FragmentActivity hostActivity = fragment.requireActivity();
                // The playlist screen opens through OpenPlaylistRequest, which is handed to
                // showInterstitialAd with the activity and the screen name PlaylistDetailFragment.
                // The event below is tracked as soon as showInterstitialAd returns.
                FragmentNavigator.showInterstitialAd(hostActivity, "PlaylistDetailFragment", new OpenPlaylistRequest(hostActivity, playlistInfo, -1));
                EventTracker.track("banner_playlist", playlistInfo.getPlaylistId());
                return Unit.INSTANCE;
            }
            case 3: {
                BasePlaylistDetailFragment basePlaylistDetailFragment = (BasePlaylistDetailFragment) this.first;
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) this.second;
                PlayerController playbackController;
                // Only the service play source with a live play service yields a controller. A null
                // service falls through to default, so playback is skipped but the play-detail
                // event is still posted.
                switch (PlayerConfig.playSource == PlaySource.SERVICE ? 1 : 0) {
                    case 1: {
                        MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                        if (service != null) {
                            playbackController = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    // Models are filtered to SongInfo before playing, and the start index is the
                    // tapped holder's model position.
                    List items = basePlaylistDetailFragment.getSongAdapter().getModels();
                    playbackController.playSongs(CollectionsKt.filterIsInstance(items, SongInfo.class), holder.getModelPosition());
                }
                // Posted even when no controller was found, so the play-detail screen is requested
                // in every case.
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return Unit.INSTANCE;
            }
            // Navigates directly, with no interstitial ad, unlike the banner branch.
            case 9: {
                FragmentActivity hostActivity = (FragmentActivity) this.first;
                PlaylistInfo playlistInfo = (PlaylistInfo) this.second;
                Bundle bundle = new Bundle();
                bundle.putSerializable("playlistInfo", playlistInfo);
                // Finds the controller of the main nav host in the activity and navigates with the
                // playlist stored as a Serializable under playlistInfo.
                Navigation.findNavController(hostActivity, R.id.nav_main_fragment).navigate(R.id.action_to_playlistDetailPlate6Fragment, bundle);
                return Unit.INSTANCE;
            }
            // Starts playback from a given song object and finds its position by searching the
            // adapter's models.
            case 11: {
                RecentlyPlaySongDetailFragment recentlyPlaySongDetailFragment = (RecentlyPlaySongDetailFragment) this.first;
                SongInfo songInfo = (SongInfo) this.second;
                PlayerController playbackController;
                // Same controller lookup as the kind-3 branch: null unless the source is the
                // service and the service exists.
                switch (PlayerConfig.playSource == PlaySource.SERVICE ? 1 : 0) {
                    case 1: {
                        MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                        if (service != null) {
                            playbackController = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    // An unset songAdapter throws an uninitialized-property error rather than
                    // skipping playback.
                    BindingAdapter adapter = recentlyPlaySongDetailFragment.getSongAdapter();
                    // songList holds only the SongInfo models, while the search below walks the
                    // full model list.
                    List items = adapter.getModels();
                    List songList = CollectionsKt.filterIsInstance(items, SongInfo.class);
                    Iterable models = adapter.getModels();
                    // position is the index of the first model equal to songInfo, or 0 when none
                    // matches. For models [A, B, C] and songInfo B it is 1.
                    int position = 0;
                    int index = 0;
                    for (Object item : models) {
                        int next = index + 1;
                        // index turns negative only after wrapping past Integer.MAX_VALUE, and
                        // then this throws instead of playing from a bad position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (Objects.equals(item, songInfo)) {
                            position = index;
                            break;
                        }
                        index = next;
                    }
                    playbackController.playSongs(songList, position);
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return Unit.INSTANCE;
            }
            case 13: {
                SingerDetailFragment singerDetailFragment = (SingerDetailFragment) this.first;
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) this.second;
                PlayerController playbackController;
                switch (PlayerConfig.playSource == PlaySource.SERVICE ? 1 : 0) {
                    case 1: {
                        MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                        if (service != null) {
                            playbackController = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    // Plays the singer's SongInfo list from the tapped row's model position.
                    List items = singerDetailFragment.getSongAdapter().getModels();
                    playbackController.playSongs(CollectionsKt.filterIsInstance(items, SongInfo.class), holder.getModelPosition());
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return Unit.INSTANCE;
            }
            case 14: {
                FragmentActivity hostActivity = (FragmentActivity) this.first;
                SingerInfo singerInfo = (SingerInfo) this.second;
                Bundle bundle = new Bundle();
                bundle.putSerializable("singerInfo", singerInfo);
                // Passes singerInfo as a Serializable argument to the singer detail destination
                // through the main nav host.
                Navigation.findNavController(hostActivity, R.id.nav_main_fragment).navigate(R.id.action_to_singerDetailFragment, bundle);
                return Unit.INSTANCE;
            }
            // Like kind 3, but it also tracks the played song's id.
            case 15: {
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = (UserCreatePlaylistDetailFragment) this.first;
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) this.second;
                PlayerController playbackController;
                switch (PlayerConfig.playSource == PlaySource.SERVICE ? 1 : 0) {
                    case 1: {
                        MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                        if (service != null) {
                            playbackController = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    List items = userCreatePlaylistDetailFragment.getSongAdapter().getModels();
                    playbackController.playSongs(CollectionsKt.filterIsInstance(items, SongInfo.class), holder.getModelPosition());
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                // Tracked after playback and the event post. The holder's model must be a
                // SongInfo, or the cast throws ClassCastException.
                EventTracker.track("user_create_playlist_song_play", ((SongInfo) holder.getModel()).getSongId());
                return Unit.INSTANCE;
            }
            // Plays from a given song rather than a tapped row, searching the adapter for its
            // position.
            case 16: {
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = (UserCreatePlaylistDetailFragment) this.first;
                SongInfo songInfo = (SongInfo) this.second;
                PlayerController playbackController;
                switch (PlayerConfig.playSource == PlaySource.SERVICE ? 1 : 0) {
                    case 1: {
                        MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                        if (service != null) {
                            playbackController = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    List items = userCreatePlaylistDetailFragment.getSongAdapter().getModels();
                    List songList = CollectionsKt.filterIsInstance(items, SongInfo.class);
                    Iterable models = userCreatePlaylistDetailFragment.getSongAdapter().getModels();
                    // Same search as kind 11: the first model equal to songInfo, with 0 as the
                    // default.
                    int position = 0;
                    int index = 0;
                    for (Object item : models) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (Objects.equals(item, songInfo)) {
                            position = index;
                            break;
                        }
                        index = next;
                    }
                    playbackController.playSongs(songList, position);
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind without its own case, so a new kind must get a case above
                // or it is cast as a UserSaveSongDetailFragment here.
                UserSaveSongDetailFragment userSaveSongDetailFragment = (UserSaveSongDetailFragment) this.first;
                SongInfo songInfo = (SongInfo) this.second;
                PlayerController playbackController;
                switch (PlayerConfig.playSource == PlaySource.SERVICE ? 1 : 0) {
                    case 1: {
                        MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                        if (service != null) {
                            playbackController = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    BindingAdapter adapter = userSaveSongDetailFragment.getSongAdapter();
                    List items = adapter.getModels();
                    List songList = CollectionsKt.filterIsInstance(items, SongInfo.class);
                    // Finds the saved song's index in the adapter, with 0 as the fallback as in
                    // the other search branches.
                    Iterable models = adapter.getModels();
                    int position = 0;
                    int index = 0;
                    for (Object item : models) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (Objects.equals(item, songInfo)) {
                            position = index;
                            break;
                        }
                        index = next;
                    }
                    playbackController.playSongs(songList, position);
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the kind and its two inputs unchecked; a mismatch shows up only when invoke casts
     * them.
     */
    public DispatchingAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
