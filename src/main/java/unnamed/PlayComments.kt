/*
 * The song-comment feature of the play page. The two adapters bind their items through data
 * binding, and three suspend blocks are handed to a taskViewModel's launchTask by the listeners
 * and the input callback, which then react on the returned handle. A loaded page feeds pageHelper
 * through SuccessCallback or FailureCallback. Publishing or reporting shows a loading dialog; on
 * success it is dismissed, a toast shows and the dialog closes, and on error it is dismissed and
 * the server message shows. Kind selects the branch, and a callback given another kind does
 * nothing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongCommentInfo
import com.lanrovex.music.page.play.CommentReportDialogFragment
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment
import kotlinx.coroutines.CoroutineScope

/** A song's comments, one item_comment each. */
class CommentAdapter(items: List<SongCommentInfo>) :
    BaseQuickAdapter<SongCommentInfo, DataBindingHolder<ItemCommentBinding>>(items) {
    override fun onCreateViewHolder(context: android.content.Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemCommentBinding>(R.layout.item_comment, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCommentBinding>, position: Int, item: SongCommentInfo?) {
        holder.binding.setM(item)
        // Applies the item at once, so a recycled row does not show the previous comment for a
        // frame.
        holder.binding.executePendingBindings()
    }
}

/** One page (PAGE_SIZE comments) of a song's comments; the other two arguments are not used. */
class CommentRequest(
    private val songId: Int,
    private val pageIndex: Int,
    completion: Any?,
    private val owner: TaskViewModel,
    private val songType: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ApiClient.service().getSongComments(songId, songType, pageIndex, PAGE_SIZE)

    companion object {
        /** PagedListController takes a shorter page as the last one. */
        const val PAGE_SIZE = 48
    }
}

/** Publishes a comment. */
class CommentSaveRequest(private val songId: Int, private val songType: String, private val content: String) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.service().saveSongComment(songId, songType, content)
}

/** Reports content (dataType 2: a comment). */
class ReportRequest(private val content: String, private val dataId: String, private val dataType: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.service().reportContent(content, dataId, dataType)
}

/** 20: a page of comments arrived: the list shows it. */
class SuccessCallback(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        // A non-ListData answer or null records reach onDataLoaded as null, and null entries are
        // removed from the records first.
        if (kind == 20) (target as PlayCommentDialogFragment).pageHelper.onDataLoaded((data as? ListData<*>)?.records?.filterNotNull())
        return Unit
    }
}

/** 5: a page of comments failed: the list shows the error. */
class FailureCallback(private val kind: Int, private val target: Any) : (Any?, Any?) -> Any? {
    override fun invoke(code: Any?, msg: Any?): Any? {
        if (kind == 5) (target as PlayCommentDialogFragment).pageHelper.onLoadMoreFailed()
        return Unit
    }
}

/** The comment dialog's buttons: 0 close, 1 write a comment. */
class PlayCommentClickListener(private val owner: PlayCommentDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            owner.dismiss()
            return
        }
        // When not logged in, the login dialog shows and no input dialog opens.
        val session = UserSession()
        if (!session.isLoggedIn()) {
            session.showLoginDialog(owner.requireActivity())
            return
        }
        // A second tap while the input dialog is showing is ignored, so at most one input dialog
        // shows at a time.
        if (owner.inputDialog?.dialog?.isShowing == true) return
        owner.inputDialog = PlayCommentInputDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("songId", owner.songId)
                putString("songType", owner.songType)
            }
            // Shown through the comment dialog's childFragmentManager, which makes the comment
            // dialog its parentFragment, the one InputTextWatcher reloads.
            show(owner.childFragmentManager, "PlayCommentInputDialogFragment")
        }
    }
}

/** 0: publishes the comment written in the input dialog, then reloads the comment list. */
class InputTextWatcher(private val dialog: PlayCommentInputDialogFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        // Blank text starts nothing, and sent text is trimmed; for example, "  nice " is published
        // as "nice".
        if (text.isBlank()) return
        dialog.showLoading()
        val handle = dialog.taskViewModel.launchTask(CommentSaveRequest(dialog.songId, dialog.songType, text.trim()))
        handle.onSuccess = {
            dialog.dismissLoading()
            ToastUtils.show(dialog.getString(R.string.play_comment_done))
            (dialog.parentFragment as? PlayCommentDialogFragment)?.let {
                // Reached only when the parent is a PlayCommentDialogFragment; the list is reset
                // to page 1 and loaded again rather than patched locally.
                it.pageHelper.pageIndex = 1
                it.loadComments()
            }
            dialog.dismiss()
        }
        // On error the input dialog stays open, unlike on success, which dismisses it.
        handle.onError = { _, msg ->
            dialog.dismissLoading()
            ToastUtils.show(msg as? String)
        }
    }
}

/** Why a comment is reported; label is the shown (and sent) text. */
enum class ReportReason {
    A, B, C, D, E;

    /**
     * label is a var on each single enum instance, and ItemClickListener sends its current value
     * as the report content.
     */
    var label: String = ""
}

/** The report reasons, one item_report each. */
class ReportAdapter(private val dialog: CommentReportDialogFragment, items: List<ReportReason>) :
    BaseQuickAdapter<ReportReason, DataBindingHolder<ItemReportBinding>>(items) {
    override fun onCreateViewHolder(context: android.content.Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemReportBinding>(R.layout.item_report, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemReportBinding>, position: Int, item: ReportReason?) {
        holder.binding.setM(item)
        holder.binding.executePendingBindings()
    }
}

/** 2: a report reason was tapped: the comment is reported with it. */
class ItemClickListener(private val kind: Int, private val dialog: CommentReportDialogFragment) :
    BaseQuickAdapter.OnItemClickListener<ReportReason> {
    override fun onClick(adapter: BaseQuickAdapter<ReportReason, *>, view: View, position: Int) {
        // A position without an item, or a dialog without dataId, ends the tap with no request.
        val reason = adapter.getItem(position) ?: return
        val dataId = dialog.dataId ?: return
        dialog.showLoading()
        val handle = dialog.taskViewModel.launchTask(ReportRequest(reason.label, dataId, dialog.dataType))
        // On success the order is: the loading dialog closes, the toast shows, reportListener is
        // called if set, then the report dialog closes.
        handle.onSuccess = {
            dialog.dismissLoading()
            ToastUtils.show(dialog.getString(R.string.play_report_done))
            dialog.reportListener?.invoke()
            dialog.dismiss()
        }
        handle.onError = { _, msg ->
            dialog.dismissLoading()
            ToastUtils.show(msg as? String)
        }
    }
}
