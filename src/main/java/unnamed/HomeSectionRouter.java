package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.HomeDataInfo;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Kind 0 registers the HomeDataInfo item type and a click handler; kind 1 is that handler, opening
 * a page by item style.
 */
public final class HomeSectionRouter implements CoroutineFunction {
    public final int kind;
    public final ValueRef fragmentRef;

    public HomeSectionRouter(ValueRef fragmentRef, int i) {
        this.kind = i;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        yw4 unit = yw4.a;
        ValueRef fragmentRef = this.fragmentRef;
        switch (i) {
            case 0:
                Registry registry = (Registry) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                // Interfaces and classes go to separate factory maps, with different factory
                // arguments.
                if (Modifier.isInterface(HomeDataInfo.class.getModifiers())) {
                    registry.interfaceFactories.put(ClassDescriptors.of(HomeDataInfo.class), new Factory(2, 20));
                } else {
                    registry.classFactories.put(ClassDescriptors.of(HomeDataInfo.class), new Factory(2, 21));
                }
                // The handler shares fragmentRef, so it reads the fragment at click time, not
                // registration time.
                registry.bind(R.id.view_root, new HomeSectionRouter(fragmentRef, 1));
                return unit;
            default:
                GuideFragment guideFragment = (GuideFragment) fragmentRef.value;
                ViewHolderItem item = (ViewHolderItem) obj;
                HomeDataInfo homeDataInfo = (HomeDataInfo) item.model();
                int style = homeDataInfo.getStyle();
                // Styles 103, 104 and 105 each open a different page; any other style does nothing
                // and still returns unit.
                if (style != 103) {
                    if (style != 104) {
                        // Style 105 needs no play list; it opens by plate id and plate name with
                        // mode 0.
                        if (style == 105) {
                            HostActivity host = guideFragment.requireHost();
                            int plateId = ((HomeDataInfo) item.model()).getPlateId();
                            String plateName = ((HomeDataInfo) item.model()).getPlateName();
                            AppUtils.openFragment(host, "PlatePlaylistFragment", new FragmentCreator(host, plateId, plateName, 0));
                            PlaylistTracker.record(((HomeDataInfo) item.model()).getPlateId(), "provider_105");
                        }
                    } else {
                        Collection<PlaylistInfo> playList = (Collection) homeDataInfo.getPlayList();
                        // A null or empty play list skips both navigation and tracking; only the
                        // first playlist is used.
                        if (playList != null && !playList.isEmpty()) {
                            PlaylistInfo playlistInfo = (PlaylistInfo) homeDataInfo.getPlayList().get(0);
                            HostActivity host = guideFragment.requireHost();
                            AppUtils.openFragment(host, "PlaylistDetailPlate6Fragment", new DispatchingAction(9, host, playlistInfo));
                            PlaylistTracker.record(playlistInfo.getPlaylistId(), "provider_104");
                        }
                    }
                } else {
                    Collection<PlaylistInfo> playList = (Collection) homeDataInfo.getPlayList();
                    // Same guard as style 104; here the first playlist id is paired with the plate
                    // name and mode 1.
                    if (playList != null && !playList.isEmpty()) {
                        PlaylistInfo playlistInfo2 = (PlaylistInfo) homeDataInfo.getPlayList().get(0);
                        HostActivity host = guideFragment.requireHost();
                        int playlistId = playlistInfo2.getPlaylistId();
                        String plateName = ((HomeDataInfo) item.model()).getPlateName();
                        AppUtils.openFragment(host, "PlaylistVideoFragment", new FragmentCreator(host, playlistId, plateName, 1));
                        // Tracking follows the navigation, tagged with this style's provider name.
                        PlaylistTracker.record(playlistInfo2.getPlaylistId(), "provider_103");
                    }
                }
                return unit;
        }
    }
}
