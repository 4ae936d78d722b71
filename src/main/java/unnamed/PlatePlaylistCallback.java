/*
 * Kotlin two-argument callbacks bound to one plate playlist fragment, with the behaviour chosen by
 * kind. Kind 0 configures the grid adapter and wires row clicks to a kind 2 instance. Kind 1 loads
 * the plate's playlists and routes failures to a kind 3 instance, which falls to the default
 * branch and shows the error state. Kind 2 opens the clicked playlist. Every branch returns Unit.
 */
package unnamed;

import com.drake.brv.BindingAdapter;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.ListData;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.playlist.PlatePlaylistFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlatePlaylistCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final PlatePlaylistFragment fragment;

    public PlatePlaylistCallback(PlatePlaylistFragment platePlaylistFragment, int kind) {
        this.kind = kind;
        this.fragment = platePlaylistFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Unit unit = Unit.INSTANCE;
        final PlatePlaylistFragment platePlaylistFragment = this.fragment;
        switch (this.kind) {
            case 0:
                BindingAdapter adapter = (BindingAdapter) p1;
                adapter.addType(PlaylistInfo.class, R.layout.item_plate_playlist);
                PlatePlaylistCallback onRowClick = new PlatePlaylistCallback(platePlaylistFragment, 2);
                // Only clicks on view_root trigger the callback; the holder is passed on as p1 so
                // kind 2 can read its model.
                adapter.onClick(new int[]{R.id.view_root}, (holder, id) -> { onRowClick.invoke(holder, id); return unit; });
                return unit;
            case 1: {
                // -1 marks a plate that has nothing to reload
                Integer plateId = platePlaylistFragment.getPlateId();
                // A null id still launches the request; only the exact value -1 skips it, leaving
                // the state layout unchanged.
                if (plateId == null || plateId.intValue() != -1) {
                    TaskViewModel viewModel = platePlaylistFragment.getTaskViewModel();
                    TaskHandle handle = viewModel.launchTask(new PlatePlaylistsRequest(viewModel, plateId, null, 1));
                    // The plate's playlists fill the grid; none shows the empty state.
                    handle.onSuccess = data -> {
                        java.util.List records = ((ListData) data).getRecords();
                        platePlaylistFragment.getBindingAdapter().setModels(records);
                        // Models are set before the state switches, so showContent reveals the
                        // already updated list.
                        if (records.isEmpty()) platePlaylistFragment.stateLayout.showEmpty(null);
                        else platePlaylistFragment.stateLayout.showContent(null);
                        return kotlin.Unit.INSTANCE;
                    };
                    // Any failure goes to the default branch below, which shows the error state.
                    handle.onError = new PlatePlaylistCallback(platePlaylistFragment, 3);
                }
                return unit;
            }
            case 2:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) p1;
                FragmentActivity hostActivity = platePlaylistFragment.requireActivity();
                // The clicked row's model is cast to PlaylistInfo, the type kind 0 registers for
                // this layout, and the detail page opens through the host activity.
                FragmentNavigator.showInterstitialAd(hostActivity, "PlaylistDetailFragment", new OpenPlaylistRequest(hostActivity, (PlaylistInfo) holder.getModel(), -1));
                return unit;
            default:
                // Reached by kind 3 from the load's error handler; both arguments are ignored.
                platePlaylistFragment.stateLayout.showError(null);
                return unit;
        }
    }
}
