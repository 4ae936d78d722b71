/*
 * Drives the home-screen plate grid: kind 0 configures a BindingAdapter and wires clicks on
 * view_root to a kind 1 instance that shares the same fragment reference. The click path reads the
 * HomeDataInfo model of the clicked holder, picks a destination by style, and passes a destination
 * tag and a page factory to FragmentNavigator.showInterstitialAd. It then records an EventTracker
 * event keyed by provider and id. Styles with no usable data do nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drake.brv.BindingAdapter;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.HomeDataInfo;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 is a plate-103 grid setup: it registers the HomeDataInfo item type and a click handler; kind 1 is that handler, opening
 * a page by item style.
 */
public final class HomeSectionRouter implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Its value is read only when a click is handled, not at construction, and is cast to Fragment
     * there.
     */
    public final ValueRef fragmentRef;

    public HomeSectionRouter(ValueRef fragmentRef, int kind) {
        this.kind = kind;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        ValueRef fragmentRef = this.fragmentRef;
        // Any kind other than 0 takes the click path.
        switch (this.kind) {
            case 0:
                BindingAdapter adapter = (BindingAdapter) obj;
                adapter.addType(HomeDataInfo.class, R.layout.item_plate_103_child);
                // The click handler reuses this router's fragmentRef, so both see whatever
                // fragment the holder points to at click time.
                HomeSectionRouter onClick = new HomeSectionRouter(fragmentRef, 1);
                // The lambda adapts the adapter's (holder, id) callback to this Function2; id
                // arrives as obj2, which the click path ignores.
                adapter.onClick(new int[]{R.id.view_root}, (holder, id) -> { onClick.invoke(holder, id); return Unit.INSTANCE; });
                return unit;
            default:
                Fragment fragment = (Fragment) fragmentRef.value;
                // obj must be a BindingViewHolder whose model is a HomeDataInfo, otherwise these
                // casts throw ClassCastException.
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                HomeDataInfo homeDataInfo = (HomeDataInfo) holder.getModel();
                // Style 103 opens a video page for the first playlist, 104 a playlist detail page
                // for it, and 105 a plate playlist page; any other style returns without action.
                int style = homeDataInfo.getStyle();
                if (style != 103) {
                    if (style != 104) {
                        if (style == 105) {
                            // Style 105 needs no playlist: it uses the plate id and name directly,
                            // with flag 0.
                            FragmentActivity host = fragment.requireActivity();
                            int plateId = ((HomeDataInfo) holder.getModel()).getPlateId();
                            String plateName = ((HomeDataInfo) holder.getModel()).getPlateName();
                            FragmentNavigator.showInterstitialAd(host, "PlatePlaylistFragment", new FragmentCreator(host, plateId, plateName, 0)::invoke);
                            EventTracker.track("provider_105", ((HomeDataInfo) holder.getModel()).getPlateId());
                        }
                    } else {
                        Collection<PlaylistInfo> playList = homeDataInfo.getPlayList();
                        // A null or empty playlist list makes the click do nothing, so get(0) is
                        // never called on an empty list.
                        if (playList != null && !playList.isEmpty()) {
                            PlaylistInfo playlistInfo = homeDataInfo.getPlayList().get(0);
                            FragmentActivity host = fragment.requireActivity();
                            FragmentNavigator.showInterstitialAd(host, "PlaylistDetailPlate6Fragment", new DispatchingAction(9, host, playlistInfo)::invoke);
                            // Tracking uses the first playlist's id, not the plate id.
                            EventTracker.track("provider_104", playlistInfo.getPlaylistId());
                        }
                    }
                } else {
                    Collection<PlaylistInfo> playList = homeDataInfo.getPlayList();
                    // Same guard as style 104: without a first playlist there is nothing to open
                    // or track.
                    if (playList != null && !playList.isEmpty()) {
                        PlaylistInfo playlistInfo = homeDataInfo.getPlayList().get(0);
                        FragmentActivity host = fragment.requireActivity();
                        int playlistId = playlistInfo.getPlaylistId();
                        String plateName = ((HomeDataInfo) holder.getModel()).getPlateName();
                        // FragmentCreator gets the playlist id with flag 1 here, whereas style 105
                        // passes the plate id with flag 0.
                        FragmentNavigator.showInterstitialAd(host, "PlaylistVideoFragment", new FragmentCreator(host, playlistId, plateName, 1)::invoke);
                        EventTracker.track("provider_103", playlistInfo.getPlaylistId());
                    }
                }
                // Both kinds return Unit, matching the Kotlin Unit-returning callbacks that call
                // them.
                return unit;
        }
    }
}
