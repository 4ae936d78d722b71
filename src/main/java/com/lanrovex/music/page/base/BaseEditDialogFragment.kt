/*
 * Bottom-sheet dialog with a title, one text field and cancel and confirm buttons, whose texts,
 * hint and length limit come from the subclass. initView wires a live character counter, applies
 * the limit and opens the keyboard, and onDestroy hides the keyboard again.
 */
package com.lanrovex.music.page.base

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.intlscapp.hjmusic.R
import unnamed.BaseEditDialogBinding
import unnamed.KeyboardUtils

abstract class BaseEditDialogFragment : BaseDialogFragment<BaseEditDialogBinding>() {

    abstract val titleText: String

    abstract val confirmText: String

    abstract val hint: String

    abstract val maxLength: Int

    /** Gets the entered text on confirm; without it, confirm just closes the dialog. */
    var inputWatcher: ((String) -> Any?)? = null

    final override fun getLayoutId(): Int = R.layout.base_edit_dialog

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the limit, for example "5 / 20" after typing
                // five characters with maxLength 20.
                binding.countView.text = "${s?.length ?: 0} / ${maxLength}"
            }
        })
        // A positive maxLength both caps input through a LengthFilter and shows the counter. Zero
        // or less hides the counter and sets no filter.
        if (maxLength > 0){
            binding.countView.visibility = View.VISIBLE
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }else{
            binding.countView.visibility = View.GONE
        }
        binding.titleView.text = titleText
        binding.confirmView.text = confirmText
        binding.editText.hint = hint
        binding.cancelView.setOnClickListener {
            cancelClicked()
        }
        binding.confirmView.setOnClickListener {
            confirmClicked()
        }
        KeyboardUtils.showKeyboard(binding.editText)
        binding.countView.text = "0 / ${maxLength}"
    }

    override fun initData() {
    }

    final override fun isBottomDialog(): Boolean {
        return true
    }

    private fun cancelClicked(){
        dismiss()
    }

    private fun confirmClicked(){
        val watcher = inputWatcher
        // When a watcher is set, the dialog is not dismissed here, so the watcher must close it if
        // that is wanted.
        if (watcher != null) watcher(binding.editText.text.toString()) else dismiss()
    }

    override fun onDestroy() {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroy()
    }
}
