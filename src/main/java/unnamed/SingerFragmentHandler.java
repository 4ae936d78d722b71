package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.singer.SingerFragment;

import java.lang.reflect.Modifier;
import java.util.Map;

// Each switch id selects one callback body of the singer page: filter clicks,
// singer item clicks, list setup and load errors.
public final class SingerFragmentHandler implements SuspendInvoker {
    public final int switchId;
    public final SingerFragment fragment;

    public SingerFragmentHandler(SingerFragment singerFragment, int i) {
        this.switchId = i;
        this.fragment = singerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        SingerFragment singerFragment = this.fragment;
        switch (i) {
            // Type filter click. The selection is stored before notifyDataSetChanged so the rebind
            // sees the new choice, then the singer list is refiltered.
            case 0: {
                ViewHolderItem holder = (ViewHolderItem) obj;
                ((Integer) obj2).intValue();
                holder.getClass();
                singerFragment.selectedFilterType = (SingerFilterType) holder.getModel();
                holder.adapter.notifyDataSetChanged();
                AdapterBinder adapter = singerFragment.singerListAdapter;
                // The singer list adapter must already be set up. A click before that throws
                // instead of being ignored.
                if (adapter != null) {
                    adapter.setModels(singerFragment.filterSingers());
                    singerFragment.onFilterChanged();
                    EventRecorder.record(((SingerFilterType) holder.getModel()).name(), "singer_fragment_tv_filter");
                    break;
                } else {
                    Equality.throwUninitializedProperty("singerListAdapter");
                    throw null;
                }
            }
            // Same as case 0, but for the category filter.
            case 1: {
                ViewHolderItem holder = (ViewHolderItem) obj;
                ((Integer) obj2).intValue();
                holder.getClass();
                singerFragment.selectedFilterCategory = (SingerFilterCategory) holder.getModel();
                holder.adapter.notifyDataSetChanged();
                AdapterBinder adapter = singerFragment.singerListAdapter;
                if (adapter != null) {
                    adapter.setModels(singerFragment.filterSingers());
                    singerFragment.onFilterChanged();
                    EventRecorder.record(((SingerFilterCategory) holder.getModel()).name(), "singer_fragment_tv_filter");
                    break;
                } else {
                    Equality.throwUninitializedProperty("singerListAdapter");
                    throw null;
                }
            }
            // Cases 2 and 3 both open the singer detail page. Case 2 is wired by the list in case
            // 6, case 3 by the list in case 5.
            case 2: {
                ViewHolderItem holder = (ViewHolderItem) obj;
                ((Integer) obj2).intValue();
                holder.getClass();
                HostActivity activity = singerFragment.requireHostActivity();
                FragmentNavigator.show(activity, "SingerDetailFragment", new DispatchingAction(14, activity, (SingerInfo) holder.getModel()));
                break;
            }
            case 3: {
                ViewHolderItem holder = (ViewHolderItem) obj;
                ((Integer) obj2).intValue();
                holder.getClass();
                HostActivity activity = singerFragment.requireHostActivity();
                FragmentNavigator.show(activity, "SingerDetailFragment", new DispatchingAction(14, activity, (SingerInfo) holder.getModel()));
                break;
            }
            // Reloads the page data. Success goes to SingerPageUpdater kind 3, failure to case 7
            // of this class.
            case 4: {
                ((View) obj).getClass();
                ApiClient apiClient = singerFragment.getApiClient();
                CallTask task = apiClient.enqueue(new RemoteCallContinuation(apiClient, null, 5));
                SingerPageUpdater singerPageUpdater = new SingerPageUpdater(singerFragment, 3);
                SingerFragmentHandler singerFragmentHandler = new SingerFragmentHandler(singerFragment, 7);
                task.onSuccess = singerPageUpdater;
                task.onError = singerFragmentHandler;
                break;
            }
            case 5: {
                AdapterBinder adapter = (AdapterBinder) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                adapter.getClass();
                recyclerView.getClass();
                // A class type is registered in typePool and an interface type in interfacePool.
                // The two pools use different resolver arguments.
                if (!Modifier.isInterface(SingerInfo.class.getModifiers())) {
                    adapter.typePool.put(ClassDescriptors.getDescriptor(SingerInfo.class), new ItemLayoutResolver(2, 9));
                } else {
                    adapter.interfacePool.put(ClassDescriptors.getDescriptor(SingerInfo.class), new ItemLayoutResolver(2, 8));
                }
                // Clicks on view_root in this list go to case 3.
                adapter.onClick(new int[]{R.id.view_root}, new SingerFragmentHandler(singerFragment, 3));
                break;
            }
            // Sets up a list holding both singer rows and song-size header rows. Clicks on
            // view_root go to case 2.
            case 6: {
                AdapterBinder adapter = (AdapterBinder) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                adapter.getClass();
                Map typePool = adapter.typePool;
                Map interfacePool = adapter.interfacePool;
                recyclerView.getClass();
                if (!Modifier.isInterface(SingerInfo.class.getModifiers())) {
                    typePool.put(ClassDescriptors.getDescriptor(SingerInfo.class), new ItemLayoutResolver(2, 5));
                } else {
                    interfacePool.put(ClassDescriptors.getDescriptor(SingerInfo.class), new ItemLayoutResolver(2, 4));
                }
                if (!Modifier.isInterface(PlaylistSongSizeHeadInfo.class.getModifiers())) {
                    typePool.put(ClassDescriptors.getDescriptor(PlaylistSongSizeHeadInfo.class), new ItemLayoutResolver(2, 7));
                } else {
                    interfacePool.put(ClassDescriptors.getDescriptor(PlaylistSongSizeHeadInfo.class), new ItemLayoutResolver(2, 6));
                }
                adapter.onClick(new int[]{R.id.view_root}, new SingerFragmentHandler(singerFragment, 2));
                break;
            }
            // Error callback. The code is ignored, and the message must not be null. The message
            // is shown and the state layout switches to ERROR.
            case 7: {
                Integer code = (Integer) obj;
                String message = (String) obj2;
                message.getClass();
                Toast2.show(message);
                StateLayout stateLayout = ((FragmentSingerBinding) singerFragment.getBinding()).stateLayout;
                stateLayout.getClass();
                stateLayout.i(StateType.ERROR, null);
                break;
            }
            // Sets up the category filter list. Clicks on tv_filter go to case 1.
            case 8: {
                AdapterBinder adapter = (AdapterBinder) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                adapter.getClass();
                recyclerView.getClass();
                if (!Modifier.isInterface(SingerFilterCategory.class.getModifiers())) {
                    adapter.typePool.put(ClassDescriptors.getDescriptor(SingerFilterCategory.class), new ItemLayoutResolver(2, 1));
                } else {
                    adapter.interfacePool.put(ClassDescriptors.getDescriptor(SingerFilterCategory.class), new ItemLayoutResolver(2, 0));
                }
                adapter.onBind = new SingerPageUpdater(singerFragment, 2);
                adapter.onViewClick(R.id.tv_filter, new SingerFragmentHandler(singerFragment, 1));
                break;
            }
            // Sets up the type filter list, and clicks on tv_filter go to case 0. Any id not
            // listed above also lands here.
            default: {
                AdapterBinder adapter = (AdapterBinder) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                adapter.getClass();
                recyclerView.getClass();
                if (!Modifier.isInterface(SingerFilterType.class.getModifiers())) {
                    adapter.typePool.put(ClassDescriptors.getDescriptor(SingerFilterType.class), new ItemLayoutResolver(2, 3));
                } else {
                    adapter.interfacePool.put(ClassDescriptors.getDescriptor(SingerFilterType.class), new ItemLayoutResolver(2, 2));
                }
                adapter.onBind = new SingerPageUpdater(singerFragment, 1);
                adapter.onViewClick(R.id.tv_filter, new SingerFragmentHandler(singerFragment, 0));
                break;
            }
        }
        return unit;
    }
}
