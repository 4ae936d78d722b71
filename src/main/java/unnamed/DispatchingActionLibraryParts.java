/*
 * Packs several unrelated callbacks into one Thunk. Each instance keeps a kind number and two
 * inputs, and invoke switches on kind to run one action. The actions load a banner ad, handle an
 * ad close, open playlist or singer screens, and start playback from a tapped song and post
 * EVENT_SHOW_PLAY_DETAIL. Others mark or trim listeners in a ListenerRegistry, build a name map
 * for an element descriptor, or return a preferences file or SharedPreferences. The constructors
 * only store fields, so every cast and check happens when invoke runs, on whichever thread calls
 * it.
 */
package unnamed;

// Left out of the build: the original DispatchingAction with its library cases and another version's
// interstitial manager (case 1) that nothing constructs; the cases the app uses stay in
// DispatchingAction.java.

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

/**
 * One Thunk type whose behaviour is chosen by kind. first and second hold that kind's two inputs
 * and are cast in invoke, so a pair of the wrong types fails there with ClassCastException.
 */
public final class DispatchingActionLibraryParts implements Thunk {

    /**
     * Fixed at construction. Together with the runtime classes of first and second it decides what
     * invoke does, so the pair must be built for the same kind.
     */
    public final int kind;

    /**
     * Main input, cast in invoke to whatever its kind needs: the ad holder, a fragment, the
     * registry, a Context and so on.
     */
    public final Object first;

    /**
     * Second input, for example the container view, the tapped row, the target listener, the
     * preferences name or the song, depending on kind.
     */
    public final Object second;

    /**
     * Builds a kind 8 action that trims the registry's list at the given listener.
     */
    public DispatchingActionLibraryParts(ListenerRegistry listenerRegistry, Listener listener, boolean z) {
        // kind 8 is fixed here, so the stored registry and listener always match what case 8
        // casts.
        this.kind = 8;
        this.first = listenerRegistry;
        this.second = listener;
    }

    /**
     * Runs the action for kind and returns its result. That is VoidResult.INSTANCE for most kinds,
     * null when kind 0 skips the load, and whatever the call builds for kinds 5, 6, 7, 10 and 12.
     * Nothing records that an action ran, so each call repeats it in full.
     */
    @Override
    public final Object invoke() {
        // Any kind not listed below, including values above 16, falls to the default branch.
        switch (this.kind) {
            case 0: {
                // Kind 0: first is the banner holder whose adView is replaced, and second is the
                // FrameLayout handed to BannerLoadListener along with the new view.
                AdmobBannerAd bannerAd = (AdmobBannerAd) this.first;
                // Typed only as View because nothing here needs more than getContext; the same
                // object is passed on to the listener.
                View container = (FrameLayout) this.second;
                // The previous banner view is destroyed before it is replaced, so at most one view
                // stays held.
                BannerAdView previousAdView = bannerAd.adView;
                if (previousAdView != null) {
                    previousAdView.destroy();
                }
                // The new view takes the container's context, which must not be null.
                BannerAdView adView = new BannerAdView(Objects.requireNonNull(container.getContext()));
                BannerSize adSize = BannerSize.BANNER;
                // The size is set before the layout refresh and the observer call, so both see the
                // new banner size.
                adView.adSize = adSize;
                adView.refreshLayout();
                AdSizeObserver sizeObserver = adView.sizeObserver;
                if (sizeObserver != null) {
                    sizeObserver.onAdSizeChanged(adSize);
                }
                // The new view is stored on the holder before the load starts, so the next kind 0
                // call destroys it even if this load never completed.
                bannerAd.adView = adView;
                // Targeting starts empty: no keywords, extras, category exclusions, neighbouring
                // URLs or custom targeting.
                List adSizes = ListUtils.listOf(adSize);
                LinkedHashSet keywords = new LinkedHashSet<>();
                LinkedHashMap extras = new LinkedHashMap<>();
                Bundle bundle = new Bundle();
                HashSet categoryExclusions = new HashSet<>();
                HashSet neighboringUrls = new HashSet<>();
                LinkedHashMap customTargeting = new LinkedHashMap<>();
                // The single BANNER size serves as both the request size and the only entry in the
                // allowed sizes.
                AdRequestConfig adRequestConfig = new AdRequestConfig("YOUR_BANNER_AD_UNIT_ID", keywords, null, extras, bundle,
                        categoryExclusions, neighboringUrls, customTargeting, null, adSize, adSizes, null, false);
                BannerLoadListener loadListener = new BannerLoadListener(bannerAd, container, adView);
                adView.displayBlocking();
                ads_mobile_sdk.c8 loadCallback = new ads_mobile_sdk.c8(loadListener, adView);
                VoidResult result = null;
                // kr0.b is checked again after the executor is fetched. If it is set at either
                // check, the load is skipped, stopping is reported and the method returns null
                // instead of VoidResult.INSTANCE.
                if (!ads_mobile_sdk.kr0.b) {
                    ads_mobile_sdk.bg1 component = ads_mobile_sdk.kr0.a;
                    // Both lookups pass component.a the same message, which names
                    // MobileAds.initialize as a call that must come first.
                    ads_mobile_sdk.la1 executor = (ads_mobile_sdk.la1) ((ads_mobile_sdk.p90) component.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).K2
                            .get();
                    if (!ads_mobile_sdk.kr0.b) {
                        ads_mobile_sdk.p90 graph = ((ads_mobile_sdk.p90) component.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).c;
                        ads_mobile_sdk.qb0 loader = new ads_mobile_sdk.qb0(graph, adRequestConfig, ads_mobile_sdk.tl2.BANNER, Boolean.FALSE, Boolean.FALSE, adRequestConfig);
                        // The loader queued here is the same one whose j supplies adResponse, so
                        // the view's response belongs to this request.
                        executor.a((UnaryFunction) new ads_mobile_sdk.lj(loader, loadCallback, true, null));
                        adView.adResponse = (AdResponse) loader.j.get();
                        result = VoidResult.INSTANCE;
                    } else {
                        CoroutineErrors.reportStopped("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
                    }
                } else {
                    CoroutineErrors.reportStopped("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
                }
                return result;
            }
            case 1: {
                // Kind 1: first is the manager whose ad has closed, and second is the string
                // logged with the close event.
                InterstitialAdManager adManager = (InterstitialAdManager) this.first;
                String str = (String) this.second;
                AdPreferences.load();
                PreferenceDelegate showCount = new PreferenceDelegate(Integer.valueOf(0), "sp_ad_show_count");
                Property[] sources = AdPreferences.sources;
                // The stored show count grows by one per close, e.g. 3 becomes 4.
                int newCount = ((Number) showCount.getValue(null, sources[4])).intValue() + 1;
                // The count is read and written through the same sources[4] property, so both
                // touch one stored value under sp_ad_show_count.
                showCount.setValue(null, sources[4], newCount);
                // The current ad is cleared before the close event is posted and the view is
                // removed.
                adManager.currentAd = null;
                AdEvents.post(new AdEvent(3));
                // The close is logged after the close event is posted and before the ad view is
                // removed.
                Analytics.logAdClose("ad_close", str, null, "YOUR_AD_UNIT_ID", null, 2036);
                adManager.removeAdView();
                // The close callback runs at most once per assignment because the field is cleared
                // right after it returns.
                Thunk thunk = adManager.onClosed;
                if (thunk != null) {
                    // The callback runs after removeAdView, so it finds the ad view already
                    // removed and currentAd already null.
                    thunk.invoke();
                }
                adManager.onClosed = null;
                return VoidResult.INSTANCE;
            }
            case 2: {
                // Kind 2: first is a home banner whose params describe a playlist, and second
                // holds the fragment whose host activity navigates.
                HomeDataInfo.Banner banner = (HomeDataInfo.Banner) this.first;
                FragmentHolder fragmentHolder = (FragmentHolder) this.second;
                // Banner params must hold PlaylistInfo JSON. The parsed playlist feeds both the
                // navigation and the click log.
                PlaylistInfo playlistInfo = (PlaylistInfo) new JsonMapper().parse(PlaylistInfo.class, banner.getParams());
                HostActivity hostActivity = fragmentHolder.fragment.requireHostActivity();
                FragmentNavigator.showInterstitialAd(hostActivity, "PlaylistDetailFragment", new PlaylistDetailAction(hostActivity, playlistInfo, -1));
                // The click is logged only after navigation is requested, with banner_playlist as
                // its source.
                Analytics.logPlaylistClick(playlistInfo.getPlaylistId(), "banner_playlist");
                return VoidResult.INSTANCE;
            }
            case 3: {
                // Kind 3: first is the playlist screen, and second is the tapped row whose
                // position picks the first song to play.
                BasePlaylistDetailFragment basePlaylistDetailFragment = (BasePlaylistDetailFragment) this.first;
                ViewHolderItem viewHolderItem = (ViewHolderItem) this.second;
                PlaybackController playbackController;
                // Only mapping value 1 with a live play service yields a controller. A null
                // service falls through to default, so playback is skipped but the play-detail
                // event is still posted.
                switch (WhenMappings.$SwitchMap$unnamed$PlayMode[0]) {
                    case 1: {
                        MediaPlayService service = MusicApp.playService;
                        if (service != null) {
                            playbackController = service.player;
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    ArrayList items = basePlaylistDetailFragment.getSongAdapter().items;
                    // Starts the adapter's whole list at the tapped row's position.
                    PlaybackController.playSongs(playbackController, NavigationUtil.toSongList(items), viewHolderItem.getPosition());
                }
                // The event carries a null payload and is posted whether or not a controller was
                // found.
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return VoidResult.INSTANCE;
            }
            case 4: {
                // Kind 4: the listeners come from registry.pending.state, read once before the
                // loop starts.
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                QueryState queryState = (QueryState) this.second;
                // Every pending listener is marked complete with the same query state.
                for (Listener listener : (Iterable<Listener>) listenerRegistry.pending.state.getValue()) {
                    if (Logger.isEnabled()) {
                        Objects.toString(listener);
                        Objects.toString(queryState);
                    }
                    // Listeners are completed one at a time in the order the pending collection
                    // yields them; an empty collection completes nothing.
                    listenerRegistry.markComplete(listener);
                }
                return VoidResult.INSTANCE;
            }
            // Kinds 5 and 6 return the result of the ReaderRunnable call made with the connection
            // in first and the stream or settings object in second.
            case 5:
                return Http2Connection.ReaderRunnable.e((Http2Connection) this.first, (Http2Stream) this.second);
            case 6:
                return Http2Connection.ReaderRunnable.a((Http2Connection) this.first, (Http2Settings) this.second);
            case 7: {
                // Kind 7: first is the descriptor whose elements are scanned, and second is the
                // holder it is checked against.
                ElementDescriptor elementDescriptor = (ElementDescriptor) this.first;
                JsonHolder jsonHolder = (JsonHolder) this.second;
                // Maps each alternative name to the index of the element that declares it.
                // Insertion order follows element order.
                Map namesToIndex = new LinkedHashMap<>();
                // The descriptor check runs before any name is collected.
                ContextUtils.checkDescriptor(jsonHolder, elementDescriptor);
                // Elements are visited by index from 0 to elementCount - 1; with zero elements the
                // loop never runs and the empty map is returned.
                int elementCount = elementDescriptor.elementCount();
                for (int index = 0; index < elementCount; index++) {
                    // Only AlternativeNames annotations are collected, in the order the element
                    // declares them.
                    Iterable annotations = (Iterable) elementDescriptor.getElementAnnotations(index);
                    ArrayList nameAnnotations = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            nameAnnotations.add(annotation);
                        }
                    }
                    // An element without a single AlternativeNames annotation adds no names.
                    AlternativeNames alternativeNames = (AlternativeNames) IterableUtils.singleOrNull(nameAnnotations);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        // A null names array is skipped just like a missing annotation.
                        if (names != null) {
                            for (String name : names) {
                                String elementType;
                                // The label only changes the error text: enum value for enum
                                // descriptors and property for everything else.
                                if (Equality.areEqual(elementDescriptor.getKind(), DescriptorKind.ENUM)) {
                                    elementType = "enum value";
                                } else {
                                    elementType = "property";
                                }
                                // A name may appear only once across all elements. Example:
                                // element 0 with names a and b, then element 2 with b, throws and
                                // names element 0 as the earlier owner.
                                if (namesToIndex.containsKey(name)) {
                                    throw new JsonFormatException("The suggested name '" + name + "' for " + elementType + " "
                                            + elementDescriptor.getElementName(index)
                                            + " is already one of the names for " + elementType + " "
                                            + elementDescriptor.getElementName(((Number) MapAccess.getValue(namesToIndex, name)).intValue())
                                            + " in " + elementDescriptor);
                                }
                                // A name repeated inside one element's own list also throws,
                                // because its first copy is already stored under the same index.
                                namesToIndex.put(name, index);
                            }
                        }
                    }
                }
                // With no names, the shared empty map is returned instead of the new one.
                return namesToIndex.isEmpty() ? EmptyMapSingleton.INSTANCE : namesToIndex;
            }
            case 8: {
                // Kind 8: first is the registry whose state list is trimmed, and second is the
                // listener where the kept list stops.
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                Listener target = (Listener) this.second;
                // The copy and the swap happen under the registry lock, so code that also locks on
                // it sees no partial update.
                synchronized (listenerRegistry.lock) {
                    // The list is read inside the lock, so the copy is the list present when the
                    // lock was taken.
                    StateRef stateRef = listenerRegistry.state;
                    Iterable current = (Iterable) stateRef.getValue();
                    // Example: [A, B, C, D] with target C keeps [A, B]. A target not in the list
                    // keeps a full copy.
                    ArrayList kept = new ArrayList<>();
                    // Keep every entry up to, but not including, the target one
                    for (Object obj : current) {
                        // The first entry that Equality.areEqual matches ends the copy, and every
                        // later entry is dropped.
                        if (Equality.areEqual((Listener) obj, target)) {
                            break;
                        }
                        kept.add(obj);
                    }
                    stateRef.compareAndSet(null, kept);
                }
                return VoidResult.INSTANCE;
            }
            case 9: {
                // Kind 9: first is the activity that navigates, and second is the playlist passed
                // to the destination.
                HostActivity hostActivity = (HostActivity) this.first;
                PlaylistInfo playlistInfo = (PlaylistInfo) this.second;
                Bundle bundle = new Bundle();
                // The playlist travels as a Serializable argument under the key playlistInfo.
                bundle.putSerializable("playlistInfo", playlistInfo);
                // The destination is picked by action id, and the receiving screen must read the
                // same playlistInfo key.
                NavigationUtil.navigate(hostActivity, R.id.action_to_playlistDetailPlate6Fragment, bundle);
                return VoidResult.INSTANCE;
            }
            // Kind 10: first is the Context, second supplies the name, and the result of
            // dataStoreFile is returned as is.
            case 10:
                // The file name is the preferences name plus .preferences_pb, e.g. settings
                // becomes settings.preferences_pb.
                return ObjectHelper.dataStoreFile((Context) this.first, ((PreferencesName) this.second).name.concat(".preferences_pb"));
            case 11: {
                // Kind 11: first is the recently played screen and second the song. Unlike kind 3,
                // the start position is searched for in the list instead of being read from a row.
                RecentlyPlaySongDetailFragment recentlyPlaySongDetailFragment = (RecentlyPlaySongDetailFragment) this.first;
                SongInfo songInfo = (SongInfo) this.second;
                PlaybackController playbackController;
                // Same controller lookup as kind 3: only mapping value 1 with a running play
                // service yields a controller.
                switch (WhenMappings.$SwitchMap$unnamed$PlayMode[0]) {
                    case 1: {
                        MediaPlayService service = MusicApp.playService;
                        if (service != null) {
                            playbackController = service.player;
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    ListBindingAdapter adapter = recentlyPlaySongDetailFragment.bindingAdapter;
                    // An unset bindingAdapter throws an uninitialized-property error rather than
                    // skipping playback.
                    if (adapter == null) {
                        Equality.throwUninitializedProperty("bindingAdapter");
                        throw null;
                    }
                    ArrayList items = adapter.items;
                    List songList = NavigationUtil.toSongList(items);
                    ListBindingAdapter adapter2 = recentlyPlaySongDetailFragment.bindingAdapter;
                    if (adapter2 == null) {
                        Equality.throwUninitializedProperty("bindingAdapter");
                        throw null;
                    }
                    Iterable models = adapter2.items;
                    // Position is the index of the first item equal to songInfo. If none matches,
                    // it stays 0 and playback starts from the first song.
                    int position = 0;
                    int index = 0;
                    for (Object item : models) {
                        int next = index + 1;
                        // The counter only goes negative after int overflow, which this check
                        // turns into an exception.
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        // Example: for items [x, songInfo, y] the loop stops at index 1, so
                        // playback starts with the second song.
                        if (Equality.areEqual(item, songInfo)) {
                            position = index;
                            break;
                        }
                        index = next;
                    }
                    PlaybackController.playSongs(playbackController, songList, position);
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return VoidResult.INSTANCE;
            }
            case 12: {
                // Mode 0 is Context.MODE_PRIVATE. second is the preferences file name.
                SharedPreferences sharedPreferences = ((Context) this.first).getSharedPreferences((String) this.second, 0);
                return sharedPreferences;
            }
            case 13: {
                // Kind 13: first is the singer screen, and second is the tapped row whose position
                // is used directly, as in kind 3.
                SingerDetailFragment singerDetailFragment = (SingerDetailFragment) this.first;
                ViewHolderItem viewHolderItem = (ViewHolderItem) this.second;
                PlaybackController playbackController;
                // Controller lookup as in kind 3.
                switch (WhenMappings.$SwitchMap$unnamed$PlayMode[0]) {
                    case 1: {
                        MediaPlayService service = MusicApp.playService;
                        if (service != null) {
                            playbackController = service.player;
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    ListBindingAdapter adapter = singerDetailFragment.songAdapter;
                    // Same play flow as kind 3, but the song list comes from songAdapter, which
                    // must be set.
                    if (adapter == null) {
                        Equality.throwUninitializedProperty("songAdapter");
                        throw null;
                    }
                    ArrayList items = adapter.items;
                    PlaybackController.playSongs(playbackController, NavigationUtil.toSongList(items), viewHolderItem.getPosition());
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return VoidResult.INSTANCE;
            }
            case 14: {
                // Kind 14 follows kind 9, but with a singer and action_to_singerDetailFragment.
                HostActivity hostActivity = (HostActivity) this.first;
                SingerInfo singerInfo = (SingerInfo) this.second;
                Bundle bundle = new Bundle();
                // The singer travels as a Serializable argument under the key singerInfo.
                bundle.putSerializable("singerInfo", singerInfo);
                NavigationUtil.navigate(hostActivity, R.id.action_to_singerDetailFragment, bundle);
                return VoidResult.INSTANCE;
            }
            case 15: {
                // Kind 15: first is the user playlist screen and second is the tapped row, whose
                // item must be a SongInfo for the log at the end.
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = (UserCreatePlaylistDetailFragment) this.first;
                ViewHolderItem viewHolderItem = (ViewHolderItem) this.second;
                PlaybackController playbackController;
                switch (WhenMappings.$SwitchMap$unnamed$PlayMode[0]) {
                    case 1: {
                        MediaPlayService service = MusicApp.playService;
                        if (service != null) {
                            playbackController = service.player;
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    ArrayList items = userCreatePlaylistDetailFragment.getSongAdapter().items;
                    PlaybackController.playSongs(playbackController, NavigationUtil.toSongList(items), viewHolderItem.getPosition());
                }
                // As in kind 3, the event is posted even when no controller was found.
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                // The song id is logged under the playlist-click event after playback is
                // requested.
                Analytics.logPlaylistClick(((SongInfo) viewHolderItem.getItem()).getSongId(), "user_create_playlist_song_play");
                return VoidResult.INSTANCE;
            }
            case 16: {
                // Kind 16 follows kind 15 but receives the song itself instead of a row, and it
                // logs no click.
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = (UserCreatePlaylistDetailFragment) this.first;
                SongInfo songInfo = (SongInfo) this.second;
                PlaybackController playbackController;
                switch (WhenMappings.$SwitchMap$unnamed$PlayMode[0]) {
                    case 1: {
                        MediaPlayService service = MusicApp.playService;
                        if (service != null) {
                            playbackController = service.player;
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    ArrayList items = userCreatePlaylistDetailFragment.getSongAdapter().items;
                    List songList = NavigationUtil.toSongList(items);
                    // Same lookup as kind 11, reading getSongAdapter() twice.
                    Iterable models = userCreatePlaylistDetailFragment.getSongAdapter().items;
                    int position = 0;
                    int index = 0;
                    for (Object item : models) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        if (Equality.areEqual(item, songInfo)) {
                            position = index;
                            break;
                        }
                        index = next;
                    }
                    PlaybackController.playSongs(playbackController, songList, position);
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return VoidResult.INSTANCE;
            }
            default: {
                // Reached by any kind not matched above. first must be a
                // UserSaveSongDetailFragment.
                UserSaveSongDetailFragment userSaveSongDetailFragment = (UserSaveSongDetailFragment) this.first;
                // second is the song to start from. The controller lookup and position search
                // follow kind 11, with the list taken from this screen's bindingAdapter.
                SongInfo songInfo = (SongInfo) this.second;
                PlaybackController playbackController;
                switch (WhenMappings.$SwitchMap$unnamed$PlayMode[0]) {
                    case 1: {
                        MediaPlayService service = MusicApp.playService;
                        if (service != null) {
                            playbackController = service.player;
                            break;
                        }
                    }
                    default:
                        playbackController = null;
                        break;
                }
                if (playbackController != null) {
                    // The field must be set here; if it is null, the call throws before playback
                    // starts, as in kind 11.
                    ListBindingAdapter adapter = userSaveSongDetailFragment.bindingAdapter;
                    if (adapter == null) {
                        Equality.throwUninitializedProperty("bindingAdapter");
                        throw null;
                    }
                    ArrayList items = adapter.items;
                    List songList = NavigationUtil.toSongList(items);
                    ListBindingAdapter adapter2 = userSaveSongDetailFragment.bindingAdapter;
                    if (adapter2 == null) {
                        Equality.throwUninitializedProperty("bindingAdapter");
                        throw null;
                    }
                    Iterable models = adapter2.items;
                    int position = 0;
                    int index = 0;
                    for (Object item : models) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        if (Equality.areEqual(item, songInfo)) {
                            position = index;
                            break;
                        }
                        index = next;
                    }
                    PlaybackController.playSongs(playbackController, songList, position);
                }
                LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null);
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 4 action. Only the registry and the query state are kept.
     */
    public DispatchingActionLibraryParts(Listener listener, ListenerRegistry listenerRegistry, Logger logger, QueryState queryState) {
        // first takes the second parameter and second takes the fourth, matching the casts in case
        // 4.
        this.kind = 4;
        this.first = listenerRegistry;
        this.second = queryState;
    }

    /**
     * General form. kind must match the types of first and second that invoke expects for it.
     */
    public DispatchingActionLibraryParts(int i, Object obj, Object obj2) {
        // Example: (12, context, "prefs") makes invoke return
        // context.getSharedPreferences("prefs", 0).
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
