/*
 * Wires up the home screen's list: one instance starts the home data request when the screen
 * refreshes, and another registers the list's item types and binds each one. Both paths share the
 * fragment's BindingAdapter, which the refresh path trims and appends to and the setup path fills
 * through its type registrations. Binding is chosen by the holder's layout id, and each plate
 * builds child recyclers whose adapters receive a ValueRef holding the fragment. Setup must run
 * before refresh, because addModels relies on the adapter that setup installs.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.home.HomeFragment

/**
 * Kind 0 is the home StateLayout's refresh (receiver, tag): a list passed as the tag is added and the
 * home request is started. Any other kind is the home list's setup (adapter, recycler): it registers
 * the item types and binds each holder, chosen by its layout id.
 */
class HomeFragmentAction(
    @JvmField val fragment: HomeFragment,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Both kinds return Unit, so callers get no result from either path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // A tag that is not a List becomes null here.
                var list = p2 as? List<Any?>
                val adapter = fragment.bindingAdapter
                // Only a list holding exactly one model is cleared; with zero or two or more
                // models nothing is removed before the new list is appended.
                if (adapter.mutable.size == 1) {
                    val items = adapter.mutable
                    if (items.size > 0 && items.size >= 0) {
                        items.removeAt(0)
                        adapter.notifyDataSetChanged()
                    }
                }
                val homeBinding = fragment.binding
                // Throws when the recycler has no BindingAdapter; a null list adds nothing.
                homeBinding.rvList.addModels(list)
                // The time is taken before the task starts, and both handlers get it, so success
                // and error can measure time from the same start.
                val startTime = System.currentTimeMillis()
                val viewModel = fragment.taskViewModel
                // The task's outcome arrives only through the two handlers set on the returned
                // handle.
                val handle = viewModel.launchTask(RemoteCallContinuation(viewModel, null, 2))
                handle.onSuccess = HomeDataLoader(fragment, startTime)
                handle.onError = HomeErrorHandler(fragment, startTime)
            }
            else -> {
                // Throws ClassCastException if the receiver is not a BindingAdapter.
                val adapter = p1 as BindingAdapter
                // Any List model, whatever its elements, is drawn as a banner, because types are
                // matched by class.
                adapter.addType(List::class.java, R.layout.layout_banner)
                adapter.addType(HomePlate100Model::class.java, R.layout.item_home_plate_100)
                adapter.addType(HomePlate101Model::class.java, R.layout.item_home_plate_101)
                adapter.addType(HomePlate102Model::class.java, R.layout.item_home_plate_102)
                adapter.addType(PlateProviderData::class.java, R.layout.item_home_plate_103)
                // The onBind block runs with the holder as receiver, so each bind gets the holder
                // being filled.
                adapter.onBind { this@HomeFragmentAction.bind(this) }
            }
        }
        return Unit
    }

    /**
     * Each branch reads the model type that was registered for its layout id; a layout id with no
     * branch binds nothing.
     */
    private fun bind(holder: BindingAdapter.BindingViewHolder) {
                when (holder.itemViewType) {
                    R.layout.layout_banner -> {
                        val bannerBinding = holder.getBinding<LayoutBannerBinding>()
                        // A fresh ValueRef per bind hands the fragment to the adapters and
                        // listeners built below.
                        val fragmentRef = ValueRef().apply {
                            this.value = this@HomeFragmentAction.fragment
                        }
                        val list = holder.getModel<List<Any?>>()
                        val banner = bannerBinding.banner
                        // Nested scrolling is turned off on the pager's first child.
                        banner.viewPager2.getChildAt(0).isNestedScrollingEnabled = false
                        val adapter = BannerPageAdapter(list, fragmentRef)
                        adapter.setOnBannerListener(BannerClickListener(0, fragmentRef))
                        banner.setAdapter(adapter)
                        val indicator = bannerBinding.indicator
                        // The dot count is two less than the adapter's count; an adapter reporting
                        // 7 items gives 5 dots.
                        indicator.count = banner.adapter.itemCount - 2
                        banner.addOnPageChangeListener(IndicatorPageListener(6, indicator))
                        // Relayout is requested so the indicator redraws with the new count.
                        indicator.requestLayout()
                    }
                    R.layout.item_home_plate_100 -> {
                        val plateBinding = holder.getBinding<ItemHomePlate100Binding>()
                        val fragmentRef = ValueRef().apply {
                            this.value = this@HomeFragmentAction.fragment
                        }
                        val item = holder.getModel<HomePlate100Model>()
                        val header = plateBinding.header
                        header.title.text = item.homeData.plateName
                        val playList = item.homeData.playList
                        // The header's "more" click gets the whole play list, which may be null.
                        header.more.setOnClickListener(PlateClickListener(2, playList, fragmentRef))
                        val group = plateBinding.container
                        // Holders are reused, so views from a previous item are removed first;
                        // without this, child lists would pile up on each rebind.
                        group.removeAllViews()
                        if (playList != null) {
                            for (play in playList) {
                                // One non-scrolling vertical list is built per play and padded 8dp
                                // above and below.
                                val rv = RecyclerView((fragmentRef.value as Fragment).requireContext())
                                rv.isNestedScrollingEnabled = false
                                rv.setPadding(0, 8.dp, 0, 8.dp)
                                rv.clipToPadding = false
                                rv.linear(scrollEnabled = false)
                                val rvAdapter = rv.setup { Plate100SongsSetup(0, fragmentRef, play).invoke(this, it) }
                                val songs = play.songList
                                // Only the first five songs are shown: 8 songs give songs 0 to 4,
                                // while 3 songs are shown as they are. subList is a view over the
                                // original list.
                                val limited = if (songs.isNotEmpty() && songs.size > 5) songs.subList(0, 5) else songs
                                rvAdapter.models = limited
                                group.addView(rv)
                            }
                        }
                    }
                    R.layout.item_home_plate_101 -> {
                        val plateBinding = holder.getBinding<ItemHomePlate101Binding>()
                        val fragmentRef = ValueRef().apply {
                            value = fragment
                        }
                        val item = holder.getModel<HomePlate101Model>()
                        val homeData = item.homeData
                        val header = plateBinding.header
                        header.title.text = homeData.plateName
                        // Unlike the other plates, this click gets the model itself rather than
                        // its play list.
                        header.more.setOnClickListener(PlateClickListener(3, fragmentRef, item))
                        val playList = homeData.playList
                        // For a null or empty list the recycler is emptied, so a recycled holder
                        // shows none of another item's songs.
                        if (playList != null && playList.isNotEmpty()) {
                            val rv = plateBinding.recycler
                            // Playlists are laid out two per row, with scrolling off so the outer
                            // list scrolls.
                            rv.grid(2, scrollEnabled = false)
                            val rvAdapter = rv.setup { Plate101PlaylistsSetup(fragmentRef, 0).invoke(this, it) }
                            rvAdapter.models = playList
                        } else {
                            plateBinding.recycler.adapter = null
                        }
                    }
                    R.layout.item_home_plate_102 -> {
                        val plateBinding = holder.getBinding<ItemHomePlate102Binding>()
                        val fragmentRef = ValueRef().apply {
                            this.value = this@HomeFragmentAction.fragment
                        }
                        val item = holder.getModel<HomePlate102Model>()
                        plateBinding.header.title.text = item.homeData.plateName
                        val playList = item.homeData.playList
                        val group = plateBinding.container
                        group.removeAllViews()
                        // The header is bound before the null check, so it is set even when there
                        // is no play list.
                        plateBinding.header.more.setOnClickListener(PlateClickListener(1, playList, fragmentRef))
                        if (playList != null) {
                            for (play in playList) {
                                val rv = RecyclerView((fragmentRef.value as Fragment).requireContext())
                                rv.isNestedScrollingEnabled = false
                                // Here padding is 10dp left and right, and every song is shown,
                                // with no five-item limit.
                                rv.setPadding(10.dp, 0, 10.dp, 0)
                                rv.clipToPadding = false
                                rv.grid(2, scrollEnabled = false)
                                val rvAdapter = rv.setup { Plate102SongsSetup(fragmentRef, play, 0).invoke(this, it) }
                                val songs = play.songList
                                rvAdapter.models = songs
                                group.addView(rv)
                            }
                        }
                    }
                    R.layout.item_home_plate_103 -> {
                        val plateBinding = holder.getBinding<ItemHomePlate103Binding>()
                        val fragmentRef = ValueRef().apply {
                            this.value = this@HomeFragmentAction.fragment
                        }
                        val items = holder.getModel<PlateProviderData>().data
                        val recycler = plateBinding.recycler
                        // Four columns; scrolling is left at the grid default here, unlike the
                        // other plates.
                        recycler.grid(4)
                        val rvAdapter = recycler.setup { HomeSectionRouter(fragmentRef, 0).invoke(this, it) }
                        // The provider's data list is passed as the models as it is.
                        rvAdapter.models = items
                    }
                }
    }
}
