/*
 * Callback that turns the returned home sections into display models. Styles 100, 101 and 102 each
 * map to their own model in list order, styles 103 to 105 are grouped into one provider block, and
 * other styles are dropped. The models go to the fragment's adapter, the state layout switches to
 * content, and the time since the stored start is logged as an analytics event.
 */
package unnamed;

import android.os.Bundle;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrovex.music.logic.bean.HomeDataInfo;
import com.lanrovex.music.page.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeDataLoader implements Function1<Object, Object> {
    public final HomeFragment fragment;
    /**
     * Wall-clock milliseconds taken when the request began, subtracted from the completion time
     * for the logged duration.
     */
    public final long startTime;

    public HomeDataLoader(HomeFragment fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj) {
        List<HomeDataInfo> plates = (List) obj;
        ArrayList models = new ArrayList();

        // Sections with styles 103 to 105 match no case here and are collected by the second pass.
        for (HomeDataInfo item : plates) {
            switch (item.getStyle()) {
                case 100:
                    models.add(new HomePlate100Model(item));
                    break;
                case 101:
                    models.add(new HomePlate101Model(item));
                    break;
                case 102:
                    models.add(new HomePlate102Model(item));
                    break;
            }
        }

        ArrayList platformList = new ArrayList();
        for (HomeDataInfo info : plates) {
            switch (info.getStyle()) {
                case 103:
                case 104:
                case 105:
                    platformList.add(info);
                    break;
            }
        }

        // The block is added only when non-empty and always goes first, ahead of every other
        // model.
        if (!platformList.isEmpty()) {
            models.add(0, new PlateProviderData(platformList));
        }

        BindingAdapter adapter = this.fragment.bindingAdapter;
        if (adapter != null) {
            // Added after what the refresh put first (the banner item), so the banner stays on top.
            adapter.addModels(models);
        } else {
            // Reached when data arrives before the fragment's adapter is set; the layout is then
            // not shown and no timing is logged.
            throw new IllegalStateException("lateinit property bindingAdapter has not been initialized");
        }

        StateLayout stateLayout = this.fragment.getBinding().slHome;
        stateLayout.showContent();

        long end = System.currentTimeMillis();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContextProvider.getContext());

        Bundle bundle = new Bundle();
        // Logged as a string; a start at 1000 and an end at 1450 give "450".
        bundle.putString("time", String.valueOf(end - this.startTime));
        analytics.logEvent("request_home_data", bundle);

        return Unit.INSTANCE;
    }
}
