/*
 * Handles the feedback page's buttons. Kind 0 goes back, and any other kind submits the trimmed
 * text through taskViewModel. On success it dismisses the loading view, shows a toast and leaves
 * the page.
 */
package unnamed

import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.mine.FeedbackFragment

/** Feedback page: 0 back, 1 submit the text (non-empty) to the server, then back. */
class FeedbackClickListener(private val fragment: FeedbackFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            fragment.navigateBack()
            return
        }
        val content = fragment.binding.etContent.text.toString().trim()
        // Blank or whitespace-only text returns here, before the loading view is shown.
        if (content.isEmpty()) return
        fragment.showLoading()
        val handle = fragment.taskViewModel.launchTask { ApiClient.service().sendFeedback(content) }
        handle.onSuccess = {
            fragment.dismissLoading()
            ToastUtils.show(fragment.getString(R.string.feedback_success))
            fragment.navigateBack()
        }
        handle.onError = ResultHandler(3, fragment)
    }
}
