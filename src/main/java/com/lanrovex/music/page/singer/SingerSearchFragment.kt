package com.lanrovex.music.page.singer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.brv.BRV
import com.drake.brv.utils.linear
import com.drake.statelayout.StateLayout
import com.drake.statelayout.stateCreate
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiClient
import unnamed.ItemChildClickListener
import unnamed.FragmentSingerSearchBinding
import unnamed.KeyboardUtils
import unnamed.PagedListController
import unnamed.QuickBindingAdapter
import unnamed.TaskHandle
import unnamed.ToastUtils

@AndroidEntryPoint
class SingerSearchFragment :
    BaseFragment<FragmentSingerSearchBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_singer_search

    lateinit var stateLayout: StateLayout
    lateinit var singerAdapter: QuickBindingAdapter<SingerInfo>
    private var searchKeyword: String? = null
    var searchTask: TaskHandle? = null
    private val pager = PagedListController()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.toolbar)

        binding.backSearch.setOnClickListener { performSearch() }

        stateLayout = binding.recyclerView.stateCreate()
        stateLayout.emptyLayout = R.layout.empty_search_singer
        stateLayout.onRefresh { performSearch() }

        binding.recyclerView.linear()
        val adapter = QuickBindingAdapter<SingerInfo>(R.layout.item_singer_list) { holder, item ->
            holder.binding.setVariable(BRV.modelId, item)
        }
        adapter.submitList(ArrayList())
        binding.recyclerView.adapter = adapter
        singerAdapter = adapter
        adapter.addOnItemChildClickListener(R.id.view_root) { itemAdapter: BaseQuickAdapter<SingerInfo, *>, itemView: View, position: Int ->
            ItemChildClickListener<SingerInfo>(2, this@SingerSearchFragment).onItemClick(itemAdapter, itemView, position)
        }

        // Returning true consumes only IME_ACTION_SEARCH, so other editor actions keep their
        // default handling.
        binding.etSearchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }

        // An emptied field drops the running search and clears the list; performSearch then only
        // shows the empty-keyword toast and returns.
        binding.etSearchText.addTextChangedListener(afterTextChanged = {
            if (it.isNullOrEmpty()) {
                searchTask?.cancel()
                singerAdapter.submitList(ArrayList())
                stateLayout.showContent()
                performSearch()
            }
        })

        binding.backBtn.setOnClickListener { navigateBack() }
        pager.attach(singerAdapter, stateLayout) { performSearch(true) }
        KeyboardUtils.showKeyboard(binding.etSearchText)
    }

    override fun initData() { }

    override fun initObserver() { }

    /** loadMore requests the pager's next page for the same keyword; otherwise a new search starts at page one. */
    fun performSearch(loadMore: Boolean = false) {
        // Trimmed first, so a keyword of only spaces counts as empty and sends no request.
        searchKeyword = binding.etSearchText.text.toString().trim()
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.show(getString(R.string.search_words_not_empty))
            return
        }
        KeyboardUtils.hideKeyboard(requireActivity())
        // Only the latest request is held in searchTask. For a new keyword the previous one is
        // cancelled before the list and pager are reset.
        if (!loadMore) {
            searchTask?.cancel()
            singerAdapter.submitList(ArrayList())
            stateLayout.showContent()
            pager.pageIndex = 1
        }
        val taskModel = taskViewModel
        val keyword = searchKeyword
        // A new search has set it back to the first page; a load-more reads the next one.
        val pageIndex = pager.pageIndex
        // The request captures the page and keyword as they are now
        val task = taskModel.launchTask { ApiClient.service().searchSingers(keyword!!, pageIndex, 48) }
        searchTask = task
        task.onSuccess = { @Suppress("UNCHECKED_CAST") pager.onDataLoaded((it as ListData<Any>).records) }
        task.onError = { _, _ -> pager.onLoadMoreFailed() }
    }

    override fun onPause() {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onPause()
    }
}
