package com.lanrovex.music.page.singer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DispatchUtils
import unnamed.FragmentSingerSearchBinding
import unnamed.PagedListController
import unnamed.QuickBindingAdapter
import unnamed.StatusBarHelper
import unnamed.TaskHandle
import unnamed.ViewUtils
import unnamed.addDivider
import unnamed.cancel
import unnamed.toast
import unnamed.wrap

@AndroidEntryPoint
class SingerSearchFragment :
    BaseFragment<FragmentSingerSearchBinding>() {
    override val layout: Int = R.layout.fragment_singer_search

    private lateinit var stateLayout: StateLayout
    private lateinit var singerAdapter: QuickBindingAdapter<SingerInfo>
    private var searchKeyword: String? = null
    private var searchTask: TaskHandle? = null
    private val pager = PagedListController()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        StatusBarHelper.applyToolbar(this, binding.toolbar)

        binding.backSearch.setOnClickListener { performSearch() }

        stateLayout = binding.recyclerView.wrap()
        stateLayout.setEmptyLayout(R.layout.empty_search_singer)
        stateLayout.b = { performSearch() }

        binding.recyclerView.addDivider(15)
        val adapter = QuickBindingAdapter<SingerInfo>(R.layout.item_singer_list) { holder, item ->
            holder.bind(item)
        }
        adapter.submitList(ArrayList())
        binding.recyclerView.adapter = adapter
        singerAdapter = adapter
        adapter.addOnItemChildClickListener(R.id.view_root) { itemAdapter, _, position ->
            DispatchUtils.gotoSingerDetail(this@SingerSearchFragment, itemAdapter.getItem(position))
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

        // An emptied field triggers performSearch, which then only shows the empty-keyword toast
        // and returns.
        binding.etSearchText.addTextChangedListener(afterTextChanged = {
            if (it.isNullOrEmpty()) {
                performSearch()
            }
        })

        binding.backBtn.setOnClickListener { requireActivity().finish() }
        pager.attach(singerAdapter, stateLayout) { performSearch() }
        ViewUtils.showKeyboard(binding.etSearchText)
    }

    override fun initData() { }

    override fun initObservers() { }

    fun performSearch() {
        // Trimmed first, so a keyword of only spaces counts as empty and sends no request.
        searchKeyword = binding.etSearchText.text.toString().trim()
        if (TextUtils.isEmpty(searchKeyword)) {
            toast(getString(R.string.search_words_not_empty))
            return
        }
        ViewUtils.hideKeyboard(binding.etSearchText)
        // Only the latest request is held in searchTask. The previous one is cancelled before the
        // list and pager are reset for the new keyword.
        searchTask?.cancel()
        singerAdapter.submitList(ArrayList())
        stateLayout.showContent()
        pager.reset()
        val searchViewModel = viewModel
        val keyword = searchKeyword
        // Read after reset(), so every search starts from the pager's reset page index.
        val pageIndex = pager.pageIndex
        // The request captures the page and keyword as they are now
        val task = searchViewModel.launchTask { searchViewModel.searchSinger(pageIndex, keyword) }
        searchTask = task
        task.onSuccess = { pager.onSuccess(it) }
        task.onFailure = { pager.onFailure() }
    }

    override fun onPause() {
        ViewUtils.hideActivityKeyboard(requireActivity())
        super.onPause()
    }
}
