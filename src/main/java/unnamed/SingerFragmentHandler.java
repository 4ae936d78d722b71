/*
 * Two-argument callback for the singer page. The switchId set at construction picks which handler
 * body runs, and every case returns Unit. Setup cases register item types on a BindingAdapter and
 * create handlers with other ids for clicks, so list setup (5, 6, 8 and the default) leads to
 * click handling (0 to 3). Case 4 loads data through the task view model and sends failures to
 * case 7, which toasts the message and shows the error state.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.singer.SingerFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

// Each switch id selects one callback body of the singer page: filter clicks,
// singer item clicks, list setup and load errors.
public final class SingerFragmentHandler implements Function2<Object, Object, Object> {
    public final int switchId;
    public final SingerFragment fragment;

    public SingerFragmentHandler(SingerFragment singerFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = singerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SingerFragment singerFragment = this.fragment;
        switch (this.switchId) {
            case 0: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                // Stores the tapped type filter, redraws the filter list so the new selection
                // shows, then refilters the singer list and refreshes its header.
                singerFragment.setTypeFilter((SingerTypeFilter) holder.getModel());
                holder.adapter.notifyDataSetChanged();
                BindingAdapter adapter = singerFragment.singerListAdapter;
                // singerListAdapter must be set before any filter click; when it is null, the call
                // below throws, so the throw after it is never reached.
                if (adapter != null) {
                    adapter.setModels(singerFragment.getFilteredSingers());
                    singerFragment.updateListHeader();
                    // The selected filter's name() is sent as the value of the tracking event.
                    EventTracker.track("singer_fragment_tv_filter", ((SingerTypeFilter) holder.getModel()).name());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("singerListAdapter");
                    throw null;
                }
            }
            // Same as case 0, but for the region filter.
            case 1: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                singerFragment.setRegionFilter((SingerRegionFilter) holder.getModel());
                holder.adapter.notifyDataSetChanged();
                BindingAdapter adapter = singerFragment.singerListAdapter;
                if (adapter != null) {
                    adapter.setModels(singerFragment.getFilteredSingers());
                    singerFragment.updateListHeader();
                    EventTracker.track("singer_fragment_tv_filter", ((SingerRegionFilter) holder.getModel()).name());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("singerListAdapter");
                    throw null;
                }
            }
            case 2: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                FragmentActivity activity = singerFragment.requireActivity();
                // Navigation to the tapped singer's detail page is only started from the callback
                // passed to showInterstitialAd.
                DispatchingAction action = new DispatchingAction(14, activity, (SingerInfo) holder.getModel());
                FragmentNavigator.showInterstitialAd(activity, "SingerDetailFragment", () -> action.invoke());
                break;
            }
            case 3: {
                // Identical to case 2; case 5 wires its clicks here, while case 6 wires its clicks
                // to case 2.
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                FragmentActivity activity = singerFragment.requireActivity();
                DispatchingAction action = new DispatchingAction(14, activity, (SingerInfo) holder.getModel());
                FragmentNavigator.showInterstitialAd(activity, "SingerDetailFragment", () -> action.invoke());
                break;
            }
            case 4: {
                TaskViewModel viewModel = singerFragment.getTaskViewModel();
                // Result handlers are attached after launch: success goes to SingerPageUpdater
                // kind 3 and errors go to case 7 of this class.
                TaskHandle task = viewModel.launchTask(new RemoteCallContinuation(viewModel, null, 5));
                SingerPageUpdater singerPageUpdater = new SingerPageUpdater(singerFragment, 3);
                SingerFragmentHandler singerFragmentHandler = new SingerFragmentHandler(singerFragment, 7);
                task.onSuccess = singerPageUpdater;
                task.onError = singerFragmentHandler;
                break;
            }
            case 5: {
                BindingAdapter adapter = (BindingAdapter) obj;
                adapter.addType(SingerInfo.class, R.layout.item_singer_head_subscribe);
                // Taps on view_root of subscribed head items are routed to case 3.
                adapter.onClick(new int[]{R.id.view_root}, (holder, viewId) -> (Unit) new SingerFragmentHandler(singerFragment, 3).invoke(holder, viewId));
                break;
            }
            case 6: {
                BindingAdapter adapter = (BindingAdapter) obj;
                adapter.addType(SingerInfo.class, R.layout.item_singer_list);
                adapter.addType(PlaylistSongSizeHeadInfo.class, R.layout.head_playlist_song_size);
                // Taps on view_root of singer list items are routed to case 2.
                adapter.onClick(new int[]{R.id.view_root}, (holder, viewId) -> (Unit) new SingerFragmentHandler(singerFragment, 2).invoke(holder, viewId));
                break;
            }
            case 7: {
                String message = (String) obj2;
                // Throws NullPointerException on a null message before anything is shown.
                message.getClass();
                ToastUtils.show(message);
                StateLayout stateLayout = ((FragmentSingerBinding) singerFragment.getBinding()).stateLayout;
                stateLayout.showError();
                break;
            }
            // Sets up the region filter list. Clicks on tv_filter go to case 1.
            case 8: {
                BindingAdapter adapter = (BindingAdapter) obj;
                adapter.addType(SingerRegionFilter.class, R.layout.item_singer_filter);
                // Each bound region filter item is passed to SingerPageUpdater kind 2.
                adapter.onBind(holder -> (Unit) new SingerPageUpdater(singerFragment, 2).invoke(holder));
                adapter.onClick(new int[]{R.id.tv_filter}, (holder, viewId) -> (Unit) new SingerFragmentHandler(singerFragment, 1).invoke(holder, viewId));
                break;
            }
            // Any id not matched above, 9 included, sets up the type filter list: clicks on
            // tv_filter go to case 0, and binding uses SingerPageUpdater kind 1.
            default: {
                BindingAdapter adapter = (BindingAdapter) obj;
                adapter.addType(SingerTypeFilter.class, R.layout.item_singer_local_filter);
                adapter.onBind(holder -> (Unit) new SingerPageUpdater(singerFragment, 1).invoke(holder));
                adapter.onClick(new int[]{R.id.tv_filter}, (holder, viewId) -> (Unit) new SingerFragmentHandler(singerFragment, 0).invoke(holder, viewId));
                break;
            }
        }
        return unit;
    }
}
