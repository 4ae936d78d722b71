/*
 * Drives a paged list: attach wraps the adapter in a helper with a trailing load-more footer, and
 * showLoading, onDataLoaded and onLoadMoreFailed then report each page's outcome. An optional
 * StateLayout shows loading, empty, error or content views only on the first page. pageIndex is
 * shared state: at 1, loaded items replace the list, and it advances only after a full page
 * arrives.
 */
package unnamed

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.statelayout.StateLayout

class PagedListController {
    var adapter: BaseQuickAdapter<Any, *>? = null
    var helper: QuickAdapterHelper? = null
    var stateLayout: StateLayout? = null
    var pageIndex = 1

    fun attach(
        adapter: BaseQuickAdapter<*, *>,
        stateLayout: StateLayout?,
        onLoadMore: () -> Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        this.adapter = adapter as BaseQuickAdapter<Any, *>
        this.stateLayout = stateLayout
        adapter.animationEnable = true
        val helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    onLoadMore()
                }

                override fun onFailRetry() {
                    onLoadMore()
                }
            })
            .build()
        // Sets a preload distance of 5 items for the trailing load-more trigger.
        helper.trailingLoadStateAdapter?.preloadSize = 5
        this.helper = helper
        adapter.recyclerView.adapter = helper.adapter
    }

    fun onLoadMoreFailed() {
        helper?.trailingLoadState = LoadState.Error(RuntimeException("load more failed"))
        // An errorLayout of -1 is treated as having no error view, so nothing is shown in that
        // case.
        if (pageIndex == 1 && stateLayout?.errorLayout != -1) {
            stateLayout?.showError()
        }
    }

    fun showLoading() {
        adapter?.let {
            // Item animation runs only while filling an empty list on page 1; a null items list
            // counts as not empty.
            it.animationEnable = pageIndex == 1 && (it.items?.isEmpty() ?: false)
        }

        if (pageIndex == 1) {
            stateLayout?.showLoading()
        }
    }

    fun onDataLoaded(items: List<Any>?) {
        if (pageIndex == 1) {
            adapter?.submitList(items ?: emptyList())
            if (items?.isEmpty() == true) {
                if (stateLayout?.emptyLayout != -1) {
                    stateLayout?.showEmpty()
                }
            } else {
                stateLayout?.showContent()
            }
        } else {
            items?.let { adapter?.addAll(it) }
        }

        // A full page of 48 items means more may follow.
        if ((items?.size ?: 0) >= 48) {
            // Example: if page 1 returns 48 items, pageIndex becomes 2 and the footer stays
            // loadable; if it returns 30 items, pageIndex stays unchanged and loading is marked
            // complete.
            pageIndex++
            helper?.trailingLoadState = LoadState.NotLoading.Incomplete
        } else {
            helper?.trailingLoadState = LoadState.NotLoading.Complete
        }
    }
}
