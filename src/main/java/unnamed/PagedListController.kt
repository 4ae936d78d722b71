package unnamed

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.drake.statelayout.StateLayout

class PagedListController {
    var adapter: BaseQuickAdapter<Any, *>? = null
    var helper: QuickAdapterHelper? = null
    var stateLayout: StateLayout? = null
    var pageIndex = 1

    fun attach(
        adapter: BaseQuickAdapter<*, *>,
        stateLayout: StateLayout?,
        onLoadMore: ValueProvider
    ) {
        // The unchecked cast lets submitList and addAll take List<Any>, so items must fit the
        // adapter's real type.
        @Suppress("UNCHECKED_CAST")
        this.adapter = adapter as BaseQuickAdapter<Any, *>
        this.stateLayout = stateLayout
        adapter.animationEnable = true
        // Loading of the next page starts when the list is within 5 items of its end.
        val helper = QuickAdapterHelper.Builder(adapter)
            .setTrailPreloadSize(5)
            .setTrailingLoadStateAdapter(
                LoadMoreStateAdapter(onLoadMore, this)
            )
            .build()
        this.helper = helper
        // The RecyclerView must show the helper's adapter, or the trailing load-state footer never
        // appears.
        adapter.recyclerView.adapter = helper.adapter
    }

    fun onLoadMoreFailed() {
        helper?.trailingLoadState = LoadState.Error(RuntimeException("load more failed"))
        // The full-screen error shows only on the first page, and only if errorLayout is not -1.
        if (pageIndex == 1 && stateLayout?.errorLayout != -1) {
            stateLayout?.i(StateType.ERROR, null)
        }
    }

    fun showLoading() {
        adapter?.let {
            // Animates only the first fill of an empty list; null items turn animation off.
            it.animationEnable = pageIndex == 1 && (it.items?.isEmpty() ?: false)
        }

        if (pageIndex == 1) {
            stateLayout?.let { StateLayout.h(it, null, 7) }
        }
    }

    fun onDataLoaded(items: List<Any>?) {
        if (pageIndex == 1) {
            adapter?.submitList(items ?: emptyList())
            if (items?.isEmpty() == true) {
                if (stateLayout?.emptyLayout != -1) {
                    stateLayout?.i(StateType.EMPTY, null)
                }
            } else {
                stateLayout?.let { StateLayout.g(it) }
            }
        } else {
            items?.let { adapter?.addAll(it) }
        }

        // A full page of 48 items means more may follow.
        if ((items?.size ?: 0) >= 48) {
            pageIndex++
            helper?.trailingLoadState = LoadState.NotLoading.Incomplete
        } else {
            helper?.trailingLoadState = LoadState.NotLoading.Complete
        }
    }
}
