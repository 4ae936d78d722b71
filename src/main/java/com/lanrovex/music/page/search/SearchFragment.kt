/*
 * This search page shows a home panel with history, hot keywords and suggested singers, and
 * switches to a result panel when a search runs. Every search route ends in performSearch: the
 * search key, a history chip or a hot keyword. performSearch trims the field into keyword, updates
 * a per-user LitePal history row, reloads history and requests songs, showing loading, empty,
 * error or content on searchResultState. A global-layout keyboard listener on the window content
 * view returns to the home panel when the keyboard closes over an empty field. initView stores
 * that listener under tag -8 so that onDestroyView can remove it.
 */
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
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.brv.BRV
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.drake.statelayout.stateCreate
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.YtbSearchHotWordsInfo
import com.lanrovex.music.logic.bean.db.SearchHistoryDB
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import org.litepal.LitePal
import unnamed.ApiClient
import unnamed.DispatchingAction
import unnamed.EditTextWatcher
import unnamed.FragmentSearchBinding
import unnamed.ItemChildClickListener
import unnamed.KeyboardHeightListener
import unnamed.KeyboardUtils
import unnamed.QuickBindingAdapter
import unnamed.SearchViewModel
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.WindowUtils

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    lateinit var searchHistoryAdapter: BindingAdapter

    lateinit var hotWordAdapter: BindingAdapter

    lateinit var suggestAdapter: BindingAdapter

    lateinit var searchResultAdapter: QuickBindingAdapter<SongInfo>

    lateinit var searchResultState: StateLayout

    /**
     * Job of the most recent search task, replaced on each performSearch.
     */
    var searchJob: Job? = null

    val viewModel: SearchViewModel by viewModels()

    /**
     * Trimmed field text from the last search attempt, set even when it is empty and the search is
     * refused.
     */
    var keyword = ""

    override fun onDestroyView() {
        super.onDestroyView()
        val contentView = requireActivity().window.findViewById<View>(Window.ID_ANDROID_CONTENT)
        contentView?.let { root ->
            // -8 为软键盘监听在内容视图上保存的 tag
            val tag = root.getTag(-8)
            // Only a stored layout listener is removed; a missing tag or a value of another type
            // leaves the view untouched.
            if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                // Clearing the tag means a later pass finds nothing and removes nothing twice.
                root.setTag(-8, null)
            }
        }
    }

    /**
     * All three lists filled here use adapters created in initView.
     */
    override fun initData() {
        loadSearchHistory()
        // Hot keywords replace hotWordAdapter's models on success, and no error handler is set.
        val hotWordTask = taskViewModel.launchTask { ApiClient.service().getHotSearchWords() }
        hotWordTask.onSuccess = {
            hotWordAdapter.models = it as List<*>
        }
        hotWordTask.onError = null

        // Suggested singers fill the three-column grid on success, and again no error handler is
        // set.
        val suggestTask = taskViewModel.launchTask { ApiClient.service().getHotSingers() }
        suggestTask.onSuccess = {
            suggestAdapter.models = it as List<*>
        }
        suggestTask.onError = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBarMarginTop(this, binding.searchBar)

        binding.searchHome.historyLayout.rvHistory.apply {
            // Two lines matches the expand button's unselected, collapsed state.
            layoutManager = FlexboxLayoutManager(requireContext()).apply { maxLine = 2 }
            searchHistoryAdapter = setup {
                addType<SearchHistoryDB>(R.layout.item_search_history)
                // Keywords keep their width: collapsed, those past the second line fall outside the list.
                onBind { (itemView.layoutParams as FlexboxLayoutManager.LayoutParams).flexShrink = 0f }
                // Searching a history keyword again refreshes its search_time, so it moves to the
                // front of the list.
                onClick(R.id.view_root) { applyKeyword(getModel<SearchHistoryDB>().search_keyword) }
            }
            searchHistoryAdapter.models = ArrayList()
        }
        binding.searchHome.historyLayout.btnClearHistory.setOnClickListener {
            // Deletes only the current user's rows, and the reload then hides the history
            // container because the list is empty.
            LitePal.getDatabase().delete("searchhistorydb", "user_uid = ?", arrayOf(UserSession().userId))
            loadSearchHistory()
        }

        binding.searchHome.historyLayout.btnExpandHistory.setOnClickListener {
            // Collapsed, the history shows two lines of keywords; expanded, all of them.
            it.isSelected = !it.isSelected
            (binding.searchHome.historyLayout.rvHistory.layoutManager as FlexboxLayoutManager).maxLine =
                if (it.isSelected) FlexboxLayoutManager.NOT_SET else 2
        }

        binding.searchHome.hotWordLayout.rvList.apply {
            layoutManager = FlexboxLayoutManager(requireContext())
            hotWordAdapter = setup {
                addType<YtbSearchHotWordsInfo>(R.layout.item_search_keywords)
                // A null keyword passes "", so applyKeyword keeps the field's current text and
                // searches that.
                onClick(R.id.view_root) { applyKeyword(getModel<YtbSearchHotWordsInfo>().keywords ?: "") }
            }
            hotWordAdapter.models = ArrayList()
        }

        binding.searchHome.suggestLayout.rvList.apply {
            grid(3)
            suggestAdapter = setup {
                addType<SingerInfo>(R.layout.item_hot_singer)
                // Code 14 is given the activity and the tapped SingerInfo.
                onClick(R.id.view_root) { DispatchingAction(14, requireActivity(), getModel<SingerInfo>()).invoke() }
            }
            suggestAdapter.models = ArrayList()
        }

        binding.resultLayout.rvList.apply {
            linear()
            // The result list uses QuickBindingAdapter rather than BRV setup. Each row binds its
            // SongInfo to the BRV.modelId layout variable.
            val resultAdapter = QuickBindingAdapter<SongInfo>(R.layout.item_search_result) { holder, item ->
                holder.binding.setVariable(BRV.modelId, item)
            }
            resultAdapter.submitList(ArrayList())
            adapter = resultAdapter
            searchResultAdapter = resultAdapter
            // Taps on a row's root are forwarded to ItemChildClickListener with code 1.
            resultAdapter.addOnItemChildClickListener(R.id.view_root) { itemAdapter: BaseQuickAdapter<SongInfo, *>, itemView: View, position: Int ->
                ItemChildClickListener<SongInfo>(1, this@SearchFragment).onItemClick(itemAdapter, itemView, position)
            }
        }

        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                performSearch()
                true
            } else false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Every text change goes to EditTextWatcher with code 3.
                EditTextWatcher(3, this@SearchFragment).afterTextChanged(s)
            }
        })

        // Clears only the text; the panel stays as it is until the keyboard listener or Cancel
        // switches it.
        binding.clearButton.setOnClickListener { binding.etSearch.setText("") }

        binding.btnCancel.setOnClickListener {
            binding.etSearch.setText("")
            KeyboardUtils.hideKeyboard(requireActivity())
            showHomePanel()
        }

        // 监听软键盘弹出/收起
        val window = requireActivity().window
        // The flag is cleared only when it is set, and it stays cleared on the activity's window
        // after this page closes, because onDestroyView does not restore it.
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val rootView = window.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        // A one-slot array seeded with the keyboard height read now.
        val params = intArrayOf(WindowUtils.getKeyboardHeight(window))
        val keyboardListener = KeyboardHeightListener(window, params) { height ->
            // The keyboard closed over an empty field: back to the home panel.
            if (height <= 0 && binding.etSearch.text.isNullOrEmpty()) showHomePanel()
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // -8 is the key that onDestroyView reads to detach this listener.
        rootView.setTag(-8, keyboardListener)

        // The state layout wraps the result list. Its empty view is shown when a search returns no
        // songs.
        searchResultState = binding.resultLayout.rvList.stateCreate()
        searchResultState.emptyLayout = R.layout.empty_search_song
    }

    /**
     * An empty argument leaves the field as typed. The keyboard is hidden before searching, and
     * performSearch hides it again.
     */
    fun applyKeyword(keywords: String) {
        if (keywords.isNotEmpty()) {
            binding.etSearch.setText(keywords)
            // Moves the cursor to the end of the inserted keyword.
            binding.etSearch.setSelection(binding.etSearch.text.length)
        }
        KeyboardUtils.hideKeyboard(requireActivity())
        performSearch()
    }

    fun loadSearchHistory() {
        // Only the current user's rows are read, newest first by search_time.
        val dataList = LitePal.order("search_time desc").where("user_uid = ?", UserSession().userId).find(SearchHistoryDB::class.java)
        searchHistoryAdapter.models = dataList
        if (dataList.isEmpty()) {
            binding.searchHome.historyLayout.historyContainer.visibility = View.GONE
        } else binding.searchHome.historyLayout.historyContainer.visibility = View.VISIBLE
    }

    /**
     * The home and result panels are shown one at a time, and the bottom layout is visible only
     * with the home panel.
     */
    fun showResultPanel() {
        binding.searchHome.homeContainer.visibility = View.GONE
        binding.resultLayout.resultContainer.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
    }

    fun showHomePanel() {
        binding.searchHome.homeContainer.visibility = View.VISIBLE
        binding.resultLayout.resultContainer.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
    }

    fun performSearch() {
        keyword = binding.etSearch.text.toString().trim()
        // Text of only spaces trims to "", so the search is refused with a toast and the panels,
        // history and results are unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(getString(R.string.search_words_not_empty))
            return
        }
        showResultPanel()
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        binding.etSearch.requestFocus()

        // A local copy, so the history row and the request both use this search's term even if
        // keyword changes later.
        val searchKeyword = keyword
        // Upsert on the pair of user and keyword: searching "jazz" twice keeps one row and only
        // moves its time forward, otherwise a new row is saved with id 0L.
        val searchHistoryDB = LitePal.where("user_uid = ? and search_keyword = ?", UserSession().userId, searchKeyword).findFirst(SearchHistoryDB::class.java)
        if (searchHistoryDB != null) {
            searchHistoryDB.search_time = System.currentTimeMillis()
            searchHistoryDB.save()
        } else {
            SearchHistoryDB(0L, searchKeyword, System.currentTimeMillis(), UserSession().userId).save()
        }
        loadSearchHistory()

        KeyboardUtils.hideKeyboard(requireActivity())

        // Old results are cleared and loading is shown before the request, so earlier songs never
        // show under the new term.
        searchResultAdapter.submitList(ArrayList())
        searchResultState.showLoading()

        val searchTask = taskViewModel.launchTask { ApiClient.service().searchSongs(searchKeyword) }
        searchJob = searchTask.job
        searchTask.onSuccess = {
            val songs = it as List<SongInfo>
            // Found songs count as search results: the player and the song menu treat them so.
            songs.forEach { song -> song.isYtbSearchData = true }
            searchResultAdapter.submitList(songs)
            if (songs.isEmpty()) searchResultState.showEmpty() else searchResultState.showContent()
        }
        // On failure the list stays empty from the clearing above and the error view is shown.
        searchTask.onError = { _, _ ->
            searchResultState.showError()
        }
    }

}
