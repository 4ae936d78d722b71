package unnamed;

import android.os.Bundle;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrovex.music.MusicApp;
import com.lanrovex.music.logic.bean.HomeDataInfo;
import com.lanrovex.music.page.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the home data response by building list models, filling the adapter, showing content and
 * logging a timing event.
 */
public final class HomeDataLoader implements Function1<Object, Object> {
    public final HomeFragment fragment;
    public final long startTime;

    public HomeDataLoader(HomeFragment fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj) {
        List<HomeDataInfo> it = (List) obj;
        it.getClass();
        ArrayList list_res = new ArrayList();

        Iterable items = (Iterable) it;
        for (HomeDataInfo item : (Iterable<HomeDataInfo>) items) {
            // Styles 100, 101 and 102 each become one model in input order, and other styles are
            // skipped in this pass.
            switch (item.getStyle()) {
                case 100:
                    list_res.add(new HomePlate100Model(item));
                    break;
                case 101:
                    HomeDataInfo listItem = item;
                    list_res.add(new HomePlate101Model(listItem));
                    break;
                case 102:
                    list_res.add(new HomePlate102Model(item));
                    break;
            }
        }

        ArrayList platform_list = new ArrayList();
        // A second pass gathers styles 103 to 105 into one platform block.
        for (HomeDataInfo info : (Iterable<HomeDataInfo>) items) {
            switch (info.getStyle()) {
                case 103:
                case 104:
                case 105:
                    platform_list.add(info);
                    break;
            }
        }

        // true ^ x is !x, so the block is added only when non-empty and always goes first, ahead
        // of every other model.
        if (true ^ platform_list.isEmpty()) {
            list_res.add(0, new PlateProviderData(platform_list));
        }

        HomeFragment fragment = this.fragment;

        BindingAdapter fragment_obj;
        fragment_obj = fragment.bindingAdapter;
        // A bindingAdapter that was never set throws instead of dropping the models.
        if (fragment_obj != null) {
            // Added after what the refresh put first (the banner item), so the banner stays on top.
            fragment_obj.addModels(list_res);
        } else {
            throw new IllegalStateException("lateinit property bindingAdapter has not been initialized");
        }

        FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) this.fragment.getBinding();
        StateLayout statelayout = fragmentHomeBinding.slHome;
        statelayout.getClass();
        statelayout.showContent();

        long end = System.currentTimeMillis();
        MusicApp musicApp = MusicApp.instance;
        FirebaseAnalytics obtainAnalytics = FirebaseAnalytics.getInstance(AppContextProvider.getContext());

        Bundle bundle = new Bundle();
        long startTime = this.startTime;
        bundle.putString("time", String.valueOf(end - startTime));
        // The time value is sent as a string under the event name request_home_data.
        obtainAnalytics.logEvent("request_home_data", bundle);

        return Unit.INSTANCE;
    }
}
