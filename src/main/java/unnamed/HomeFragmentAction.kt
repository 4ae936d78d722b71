package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.home.HomeFragment

/**
 * With kind 0 the argument is the loaded home list and the home request is started. Any other kind
 * binds one ViewHolderItem, chosen by its layout id.
 */
class HomeFragmentAction(
    @JvmField val fragment: HomeFragment,
    @JvmField val kind: Int,
) : UnaryFunction {

    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                var list = p1 as List<Any?>
                val adapter = fragment.bindingAdapter
                // When the adapter holds exactly one item, that item is removed and the adapter
                // refreshed before the new list is applied.
                if (adapter.items.size == 1) {
                    val items = adapter.items
                    if (items.size > 0 && items.size >= 0) {
                        items.removeAt(0)
                        adapter.notifyDataSetChanged()
                    }
                }
                val homeBinding = fragment.binding as FragmentHomeBinding
                val recyclerAdapter = homeBinding.recycler.adapter as? AdapterBinder
                // If the recycler has no AdapterBinder, this logs and returns null instead of
                // Unit, and no remote call is launched.
                if (recyclerAdapter == null) {
                    x95.v("RecyclerView without BindingAdapter")
                    return null
                }
                AdapterBinder.update(recyclerAdapter, list, 0, 6)
                // Both the success and failure handlers get this same start time, taken just
                // before the call is launched.
                val startTime = System.currentTimeMillis()
                val viewModel = fragment.taskViewModel
                val call = viewModel.launchTask(RemoteCallContinuation(viewModel, null, 2))
                call.onSuccess = HomeDataLoader(fragment, startTime)
                call.onFailure = HomeErrorHandler(fragment, startTime)
            }
            else -> {
                val data = p1 as ViewHolderItem
                when (data.itemViewType) {
                    R.layout.layout_banner -> {
                        // Bindings are created once through their static factory, looked up by reflection
                        val bannerBinding = (data.binding ?: (LayoutBannerBinding::class.java.getMethod("n", View::class.java).invoke(null, data.itemView) as LayoutBannerBinding).also { data.binding = it }) as LayoutBannerBinding
                        val controller = BannerController().apply {
                            this.fragment = this@HomeFragmentAction.fragment
                        }
                        val list = data.data() as List<Any?>
                        val banner = bannerBinding.banner
                        // The first child of the ViewPager2 is its inner RecyclerView. Turning off
                        // its nested scrolling keeps the banner from scrolling together with the
                        // outer home list.
                        banner.viewPager2.getChildAt(0).isNestedScrollingEnabled = false
                        val adapter = BannerPageAdapter(list, controller)
                        adapter.setOnBannerListener(BannerClickListener(0, controller))
                        banner.adapter = adapter
                        val indicator = bannerBinding.indicator
                        // The indicator shows two fewer dots than the adapter reports pages. For
                        // example, an itemCount of 5 gives 3 dots.
                        indicator.count = banner.adapter.itemCount - 2
                        banner.addOnPageChangeListener(IndicatorPageListener(6, indicator))
                        // The count changed above, so the indicator is laid out again to match it.
                        indicator.requestLayout()
                    }
                    R.layout.item_home_plate_100 -> {
                        val plateBinding = (data.binding ?: (ItemHomePlate100Binding::class.java.getMethod("n", View::class.java).invoke(null, data.itemView) as ItemHomePlate100Binding).also { data.binding = it }) as ItemHomePlate100Binding
                        val actions = PlateActions(21, false).apply {
                            this.fragment = this@HomeFragmentAction.fragment
                        }
                        val item = data.data() as HomePlate100Item
                        val header = plateBinding.header
                        header.title.text = item.homeData.plateName
                        val playList = item.homeData.playList
                        header.more.setOnClickListener(PlateClickListener(2, playList, actions))
                        val group = plateBinding.container
                        // Holders are reused, so the rows from the previous bind are cleared.
                        // Without this, rows would pile up each time the holder is bound.
                        group.removeAllViews()
                        if (playList != null) {
                            for (play in playList) {
                                val rv = RecyclerView((actions.fragment as BaseFragment).O())
                                rv.isNestedScrollingEnabled = false
                                rv.setPadding(0, DimenUtil.dp(8), 0, DimenUtil.dp(8))
                                rv.clipToPadding = false
                                RecyclerViewUtil.setItemSpacing(rv, 11)
                                val rvAdapter = RecyclerViewUtil.bindAdapter(rv, OnSongClick(0, actions, play))
                                val songs = play.songList
                                // Each row shows at most the first five songs. For example, 8
                                // songs give a view of songs 0 to 4.
                                val limited = if (songs.isNotEmpty() && songs.size > 5) songs.subList(0, 5) else songs
                                rvAdapter.submit(limited)
                                group.addView(rv)
                            }
                        }
                    }
                    R.layout.item_home_plate_101 -> {
                        val plateBinding = (data.binding ?: (ItemHomePlate101Binding::class.java.getMethod("n", View::class.java).invoke(null, data.itemView) as ItemHomePlate101Binding).also { data.binding = it }) as ItemHomePlate101Binding
                        val holder = MultiTypeHolder(22, false).apply {
                            payload = fragment
                        }
                        val item = data.data() as HomePlate101Item
                        val homeData = item.homeData
                        val header = plateBinding.header
                        header.title.text = homeData.plateName
                        header.more.setOnClickListener(PlateClickListener(3, holder, item))
                        val playList = homeData.playList
                        // For a null or empty list the recycler is not touched, so it keeps
                        // whatever it showed before.
                        if (playList != null && playList.isNotEmpty()) {
                            val rv = plateBinding.recycler
                            RecyclerViewUtil.setGridLayout(rv, 2, 6)
                            val rvAdapter = RecyclerViewUtil.bindAdapter(rv, SongRowClick(holder, 0))
                            rvAdapter.submit(playList)
                        }
                    }
                    R.layout.item_home_plate_102 -> {
                        val plateBinding = (data.binding ?: (ItemHomePlate102Binding::class.java.getMethod("n", View::class.java).invoke(null, data.itemView) as ItemHomePlate102Binding).also { data.binding = it }) as ItemHomePlate102Binding
                        val helper = DelegatingHelper().apply {
                            this.fragment = this@HomeFragmentAction.fragment
                        }
                        val item = data.data() as HomePlate102Item
                        plateBinding.header.title.text = item.homeData.plateName
                        val playList = item.homeData.playList
                        val group = plateBinding.container
                        group.removeAllViews()
                        // The "more" listener is set before the null check, so it is attached even
                        // when playList is null.
                        plateBinding.header.more.setOnClickListener(PlaylistClickListener(playList, helper, item, 1))
                        if (playList != null) {
                            for (play in playList) {
                                val rv = RecyclerView((helper.fragment as BaseFragment).O())
                                rv.isNestedScrollingEnabled = false
                                rv.setPadding(DimenUtil.dp(10), 0, DimenUtil.dp(10), 0)
                                rv.clipToPadding = false
                                RecyclerViewUtil.setGridLayout(rv, 2, 6)
                                val rvAdapter = RecyclerViewUtil.bindAdapter(rv, SongClickListener(helper, play, 0))
                                val songs = play.songList
                                // Unlike plate 100, every song is submitted here with no limit.
                                rvAdapter.submit(songs)
                                group.addView(rv)
                            }
                        }
                    }
                    R.layout.item_home_plate_103 -> {
                        val plateBinding = (data.binding ?: (ItemHomePlate103Binding::class.java.getMethod("n", View::class.java).invoke(null, data.itemView) as ItemHomePlate103Binding).also { data.binding = it }) as ItemHomePlate103Binding
                        val helper = SongListHelper().apply {
                            this.fragment = this@HomeFragmentAction.fragment
                        }
                        val items = (data.data() as PlateProviderData).data
                        val recycler = plateBinding.recycler
                        RecyclerViewUtil.setGridLayout(recycler, 4, 14)
                        val rvAdapter = RecyclerViewUtil.bindAdapter(recycler, HomeSectionRouter(helper, 0))
                        rvAdapter.submit(items)
                    }
                }
            }
        }
        return Unit
    }

}
