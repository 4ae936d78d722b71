/*
 * Reacts to text edits on one of four screens, choosing the screen from kind. Only
 * afterTextChanged does anything: it toggles submit buttons, the character counter, the clear
 * button and search results according to the text length.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanrovex.music.page.base.BaseEditDialogFragment
import com.lanrovex.music.page.mine.FeedbackFragment
import com.lanrovex.music.page.search.SearchFragment
import com.lanrovex.music.page.view.EvaluateDialog

/**
 * kind decides which screen target is cast to. 0 is the edit dialog, 1 the evaluate dialog, 2
 * feedback, 3 search; any other value does nothing. A kind that does not match target throws
 * ClassCastException.
 */
class EditTextWatcher(
  val kind: Int,
  val target: Any,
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

  override fun afterTextChanged(text: Editable?) {
    // Kinds 0, 2 and 3 dereference text with !!, so a null Editable throws NullPointerException;
    // kind 1 tolerates null.
    when (kind) {
      0 -> {
        val fragment = target as BaseEditDialogFragment
        if (text!!.length == 0) {
          fragment.binding.confirmView.setAvailable(false)
        } else {
          fragment.binding.confirmView.setAvailable(true)
        }
        // With maxLength 50, 50 characters shows "50 / 50" in the first colour, while 49 shows "49
        // / 50" in the second.
        if (text!!.length >= fragment.maxLength) {
          fragment.binding.countView.setTextColor(Color.parseColor("#DEFF3B3B"))
        } else {
          fragment.binding.countView.setTextColor(Color.parseColor("#61FFFFFF"))
        }
        fragment.binding.countView.setText(
          (text!!.length)
            .toString() + " / " + fragment.maxLength
        )
      }
      1 -> {
        val fragment = target as EvaluateDialog
        // Only empty text deselects the button; null text leaves it selected.
        fragment.binding.layoutFeedback.tvSubmit.isSelected = !(text != null && text!!.length == 0)
      }
      2 -> {
        val fragment = target as FeedbackFragment
        // Selection and availability both follow whether any text is present.
        fragment.binding.btnSubmit.isSelected = text!!.length > 0
        fragment.binding.btnSubmit.setAvailable(text!!.length > 0)
      }
      3 -> {
        val fragment = target as SearchFragment
        // Non-empty text shows the clear button and draws the query in fake bold.
        if (text!!.length > 0) {
          fragment.binding.clearButton.visibility = View.VISIBLE
          fragment.binding.etSearch.getPaint().setFakeBoldText(true)
        } else {
          fragment.binding.clearButton.visibility = View.GONE
          fragment.binding.etSearch.getPaint().setFakeBoldText(false)
          // Submitting an empty list clears the previous results.
          fragment.searchResultAdapter.submitList(ArrayList())
          val window = fragment.requireActivity().getWindow()
          // The home panel is shown only when the measured keyboard height is zero or less.
          if (WindowUtils.getKeyboardHeight(window) <= 0) {
            fragment.showHomePanel()
          }

        }
        // Runs for both empty and non-empty text: the content state is shown and any running
        // search job is cancelled.
        fragment.searchResultState.showContent()
        fragment.searchJob?.cancel()
      }
    }
  }
}
