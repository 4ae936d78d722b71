/*
 * A text watcher whose only work happens after each edit on the singer search screen. The screen's
 * clear button shows or hides depending on whether any text is left. Clearing the text also
 * submits an empty list to the singer adapter and passes the state layout to StateLayout.g. Each
 * change then cancels the screen's search task if one is held, so results from a query older than
 * the current text are not waited on.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.statelayout.StateLayout
import com.lanrovex.music.page.base.BaseEditDialogFragment
import com.lanrovex.music.page.mine.FeedbackFragment
import com.lanrovex.music.page.singer.SingerSearchFragment
import com.lanrovex.music.page.view.EvaluateDialog

/**
 * kind decides which screen target is cast to. 0 is the edit dialog, 1 the evaluate dialog, 2
 * feedback, 3 search, and any other value singer search. A kind that does not match target throws
 * ClassCastException.
 */
/**
 * Left out of the build: EditTextWatcher's singer-search kind, another version's code (nothing
 * constructs it; the current singer search screen has its own watcher).
 */
class EditTextWatcherLibraryParts(
  val kind: Int,
  val target: QueryState,
) : TextWatcher {
  private fun beforeEditDialogChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun beforeEvaluateChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun beforeFeedbackChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun beforeSearchChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun beforeSingerSearchChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun onEditDialogChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun onEvaluateChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun onFeedbackChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun onSearchChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  private fun onSingerSearchChange(start: Int, before: Int, count: Int, sequence: CharSequence?) {

  }

  override fun beforeTextChanged(
    text: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  override fun onTextChanged(
    text: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  /**
   * Only this callback acts. The before and on callbacks are empty.
   */
  override fun afterTextChanged(text: Editable?) {
    // The when has only an else branch, so every kind runs the singer search code, and target must
    // be a SingerSearchFragment whatever kind holds.
    when (kind) {
      else -> {
        // A null text throws NullPointerException here, before target is cast.
        text!!.length
        val fragment = target as SingerSearchFragment
        // Example: typing "a" shows the button; deleting the last character hides it and submits
        // an empty list, so the previous results leave the screen.
        if (text!!.length > 0) {
          fragment.requireBinding().clearButton.visibility = View.VISIBLE
        } else {
          fragment.requireBinding().clearButton.visibility = View.GONE
          fragment.singerAdapter.submitList(ArrayList())
          StateLayout.g(fragment.stateLayout)
        }
        // Any running search task is cancelled on every change.
        fragment.searchTask?.let { FileExceptions.cancelTask(it) }
      }
    }
  }
}
