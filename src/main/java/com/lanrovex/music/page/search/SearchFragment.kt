package com.lanrovex.music.page.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.drake.statelayout.StateLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.db.SearchHistoryDB
import dagger.hilt.android.AndroidEntryPoint
import org.litepal.LitePal
import unnamed.FragmentSearchBinding
import unnamed.SearchResultAdapter
import unnamed.SearchViewModel
import unnamed.UserUtils
import unnamed.ar1
import unnamed.d02
import unnamed.fy5
import unnamed.gk1
import unnamed.h82
import unnamed.ju
import unnamed.rs5
import unnamed.vf3

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    lateinit var searchHistoryAdapter: ju

    lateinit var hotWordAdapter: ju

    lateinit var suggestAdapter: ju

    lateinit var searchResultAdapter: SearchResultAdapter

    lateinit var searchResultState: StateLayout

    var searchJob: d02? = null

    val viewModel: SearchViewModel by viewModels()

    var keyword = ""

    /**
     * The content view belongs to the activity and outlives this fragment's view. Without this
     * removal, the keyboard listener added in initView would stay on the activity window after the
     * fragment view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = requireActivity()
        val decorView = activity.window.findViewById<View>(Window.ID_ANDROID_CONTENT)
        decorView?.let { root ->
            // -8 为软键盘监听在内容视图上保存的 tag
            val tag = root.getTag(-8)
            // A missing tag or a non-listener tag fails this check, so nothing is removed.
            // Clearing the tag stops a later call from removing the same listener twice.
            if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                root.setTag(-8, null)
            }
        }
    }

    override fun initData() {
        loadSearchHistory()
        val hotWordTask = taskViewModel.launchTask { taskViewModel.getHotSearchWords() }
        hotWordTask.onSuccess = {
        }
        hotWordTask.onError = null

        val suggestTask = taskViewModel.launchTask { taskViewModel.getSearchSuggest() }
        suggestTask.onSuccess = {
        }
        suggestTask.onError = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ar1.k(this, getBinding().searchBar)

        getBinding().searchHome.historyLayout.rvHistory.apply {
            layoutManager = FlexboxLayoutManager(requireContext())
            searchHistoryAdapter = vf3.I(this) {
            }
            searchHistoryAdapter.l(ArrayList())
        }
        getBinding().searchHome.historyLayout.btnClearHistory.setOnClickListener {

        }

        getBinding().searchHome.historyLayout.btnExpandHistory.setOnClickListener {

        }

        getBinding().searchHome.hotWordLayout.rvList.apply {
            layoutManager = FlexboxLayoutManager(requireContext())
            hotWordAdapter = vf3.I(this) {
            }
            hotWordAdapter.l(ArrayList())
        }

        getBinding().searchHome.suggestLayout.rvList.apply {
            vf3.u(this, 3, 14)
            suggestAdapter = vf3.I(this) {
            }
            suggestAdapter.l(ArrayList())
        }

        getBinding().resultLayout.rvList.apply {
            vf3.x(this, 15)
            val resultAdapter = SearchResultAdapter(R.layout.item_search_result) { _, _ ->
            }
            resultAdapter.submitList(ArrayList())
            adapter = resultAdapter
            searchResultAdapter = resultAdapter
            resultAdapter.addOnItemChildClickListener(R.id.view_root) { _, _, _ ->
            }
        }

        getBinding().etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        getBinding().etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                performSearch()
                true
            } else false
        }
        getBinding().etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        getBinding().btnCancel.setOnClickListener {

        }

        // 监听软键盘弹出/收起
        val window = requireActivity().window
        // With FLAG_LAYOUT_NO_LIMITS set, the window may extend outside the screen, so it is
        // cleared before the keyboard listener is attached.
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val rootView = window.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        val params = intArrayOf(rs5.v(window))
        val keyboardListener = h82(window, params) {
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // Stored under tag -8 so onDestroyView can find and remove this listener. Both places must
        // use the same key.
        rootView.setTag(-8, keyboardListener)

        searchResultState = gk1.n(getBinding().resultLayout.rvList)
        searchResultState.emptyLayout = R.layout.empty_search_song
    }

    /**
     * Empty keywords leave the current text in place and still search. If the field is also empty,
     * performSearch shows the toast.
     */
    fun applyKeyword(keywords: String) {
        if (keywords.isNotEmpty()) {
            getBinding().etSearch.setText(keywords)
            getBinding().etSearch.setSelection(getBinding().etSearch.text.length)
        }
        rs5.D(getBinding().etSearch)
        performSearch()
    }

    fun loadSearchHistory() {
        // Only the current user's entries are loaded, newest first.
        val dataList = LitePal.order("search_time desc").where("user_uid = ?", UserUtils.currentUser().uid).find(SearchHistoryDB::class.java)
        searchHistoryAdapter.l(dataList)
        // The whole history block is hidden when the user has no entries.
        if (dataList.isEmpty()) {
            getBinding().searchHome.historyLayout.historyContainer.visibility = View.GONE
        } else getBinding().searchHome.historyLayout.historyContainer.visibility = View.VISIBLE
    }

    fun showSuggestPanel() {
        getBinding().searchHome.homeContainer.visibility = View.GONE
        getBinding().resultLayout.resultContainer.visibility = View.VISIBLE
        getBinding().bottomLayout.visibility = View.GONE
    }

    fun showResultPanel() {
        getBinding().searchHome.homeContainer.visibility = View.VISIBLE
        getBinding().resultLayout.resultContainer.visibility = View.GONE
        getBinding().bottomLayout.visibility = View.VISIBLE
    }

    fun performSearch() {
        // Whitespace-only input trims to empty: it shows a toast and returns before history is
        // touched or a search starts.
        keyword = getBinding().etSearch.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            fy5.S(getString(R.string.search_words_not_empty))
            return
        }
        showSuggestPanel()
        getBinding().etSearch.isFocusable = true
        getBinding().etSearch.isFocusableInTouchMode = true
        getBinding().etSearch.requestFocus()

        // The request lambda captures this copy, so later changes to keyword do not alter a search
        // already in flight.
        val searchKeyword = keyword
        // There is one history row per user and keyword. A repeat search only refreshes
        // search_time, which moves the row to the top of the newest-first list instead of adding a
        // duplicate.
        val searchHistoryDB = LitePal.where("user_uid = ? and search_keyword = ?", UserUtils.currentUser().uid, searchKeyword).findFirst(SearchHistoryDB::class.java)
        if (searchHistoryDB != null) {
            searchHistoryDB.search_time = System.currentTimeMillis()
            searchHistoryDB.save()
        } else {
            SearchHistoryDB(0L, searchKeyword, System.currentTimeMillis(), UserUtils.currentUser().uid).save()
        }
        // Reloaded so the history list shows the new order, and becomes visible if this was the
        // first entry.
        loadSearchHistory()

        rs5.D(getBinding().etSearch)

        // Old results are cleared and the loading state is shown before the request, so stale
        // results never sit under a new keyword.
        searchResultAdapter.submitList(ArrayList())
        searchResultState.showLoading()

        val searchTask = taskViewModel.launchTask { taskViewModel.search(searchKeyword) }
        // Only the latest search's job is kept; each call overwrites the previous reference.
        searchJob = searchTask.job
        searchTask.onSuccess = {
        }
        searchTask.onError = {
        }
    }

}
