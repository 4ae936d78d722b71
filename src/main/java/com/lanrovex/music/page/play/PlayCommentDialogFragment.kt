/*
 * Bottom-sheet dialog that lists the comments for one song. initData reads songId and songType and
 * asks for the first load. initView attaches the adapter and an empty-state layout to pageHelper
 * and wires the close button, the input box and each item's report button. loadComments launches a
 * CommentRequest for the current page index, and its result goes to SuccessCallback or
 * FailureCallback.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statelayout.StateLayout
import com.drake.statelayout.stateCreate
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CommentAdapter
import unnamed.CommentRequest
import unnamed.FailureCallback
import unnamed.FragmentPlayCommentDialogBinding
import unnamed.ItemChildClickListener
import unnamed.PagedListController
import unnamed.PlayCommentClickListener
import unnamed.SuccessCallback
import unnamed.TaskDispatcher

@AndroidEntryPoint
class PlayCommentDialogFragment : Hilt_PlayCommentDialogFragment<FragmentPlayCommentDialogBinding>() {

    var inputDialog: PlayCommentInputDialogFragment? = null

    var reportDialog: CommentReportDialogFragment? = null

    val commentAdapter = CommentAdapter(ArrayList())

    var songId = -1

    var songType = ""

    val pageHelper = PagedListController()

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_comment_dialog
    }

    override fun isBottomDialog(): Boolean {
        return true
    }

    override fun initData() {
        // getInt yields 0 for a missing key, so -1 arises only when there are no arguments.
        songId = arguments?.getInt("songId") ?: -1
        songType = arguments?.getString("songType") ?: ""
        loadComments()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvComment.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComment.adapter = commentAdapter

        binding.ivClose.setOnClickListener(PlayCommentClickListener(this, 0))

        // stateCreate wraps the RecyclerView in a StateLayout, and its empty view is set before
        // pageHelper receives it.
        val stateLayout: StateLayout = binding.rvComment.stateCreate()
        stateLayout.emptyLayout = R.layout.empty_comment
        pageHelper.attach(commentAdapter, stateLayout, TaskDispatcher(19, this))

        // Only taps on an item's tv_report child reach this listener.
        commentAdapter.addOnItemChildClickListener(R.id.tv_report, ItemChildClickListener(0, this))

        binding.tvInput.setOnClickListener(PlayCommentClickListener(this, 1))
    }

    fun loadComments() {
        // Without both arguments nothing is loaded and showLoading is never called.
        if (songId == -1) return
        if (songType.isEmpty()) return
        pageHelper.showLoading()
        val taskModel = taskViewModel
        val handler = taskModel.launchTask(CommentRequest(songId, pageHelper.pageIndex, null, taskModel, songType))
        handler.onSuccess = SuccessCallback(20, this)
        handler.onError = FailureCallback(5, this)
    }
}
