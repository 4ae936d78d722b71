package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.playlist.PlatePlaylistFragment;

import java.lang.reflect.Modifier;

/**
 * One callback type whose action is picked by kind: 0 registers playlist rows, 1 reloads the
 * plate, 2 opens a tapped playlist, and any other value shows the error state.
 */
public final class PlatePlaylistCallback implements lg1 {
    public final int kind;
    public final PlatePlaylistFragment fragment;

    public PlatePlaylistCallback(PlatePlaylistFragment platePlaylistFragment, int i) {
        this.kind = i;
        this.fragment = platePlaylistFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final yw4 unidades = yw4.a;
        final PlatePlaylistFragment platePlaylistFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ju adapterBinder = (ju) p1;
                RecyclerView recyclerView = (RecyclerView) p2;
                // Interface types are registered in h and concrete types in g, so the binding
                // follows how PlaylistInfo is declared.
                if (Modifier.isInterface(PlaylistInfo.class.getModifiers())) {
                    adapterBinder.h.put(hx3.a(PlaylistInfo.class), new rs(2, 22));
                } else {
                    adapterBinder.g.put(hx3.a(PlaylistInfo.class), new rs(2, 23));
                }
                // Clicks on view_root come back into this class with kind 2.
                adapterBinder.j(new int[]{R.id.view_root}, new PlatePlaylistCallback(platePlaylistFragment, 2));
                return unidades;
            case 1: {
                // -1 marks a plate that has nothing to reload
                Integer plateId = platePlaylistFragment.plateId;
                // A null plateId still triggers a reload; only -1 skips it.
                if (plateId == null || plateId.intValue() != -1) {
                    TaskViewModel viewModel = platePlaylistFragment.getViewModel();
                    Integer num = platePlaylistFragment.plateId;
                    TaskHandle handle = viewModel.launch(new c03(viewModel, num, null, 1));
                    handle.onSuccess = new y(19, platePlaylistFragment);
                    // Kind 3 falls to the default branch and switches the layout to the error
                    // state.
                    handle.onError = new PlatePlaylistCallback(platePlaylistFragment, 3);
                }
                return unidades;
            }
            case 2:
                hu viewHolderItem = (hu) p1;
                yc1 hostActivity = platePlaylistFragment.N();
                AppUtils.showInterstitialAd(hostActivity, "PlaylistDetailFragment", new op1(hostActivity, (PlaylistInfo) viewHolderItem.d(), -1));
                return unidades;
            default:
                StateLayout stateLayout = platePlaylistFragment.stateLayout;
                // stateLayout must be set before a load can fail; otherwise this path ends in an
                // exception.
                if (stateLayout == null) {
                    fv1.T("stateLayout");
                    throw null;
                }
                int i = StateLayout.k;
                stateLayout.i(ej4.ERROR, null);
                return unidades;
        }
    }
}
