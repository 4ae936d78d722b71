package com.lanrovex.music.page.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.intlscapp.hjmusic.R
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FeedbackClickListener
import unnamed.EditTextWatcher
import unnamed.FragmentFeedbackBinding
import unnamed.KeyboardUtils

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FragmentFeedbackBinding>() {

    /**
     * requireActivity() throws if the fragment is no longer attached, so the keyboard is closed
     * before the base call.
     */
    override fun onDestroyView() {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun initData() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this)
        val titleLayout: LinearLayout? = binding.titleBar.titleLayout
        if (titleLayout != null) {
            // The title bar is padded below the status bar. None of this runs when titleLayout is
            // null.
            bar.titleBar(titleLayout)
        }
        // Let the layout resize with the soft keyboard
        bar.keyboardEnable(true, 21)
        bar.init()
        // The int tells the shared FeedbackClickListener which action to run: 0 for back, 1 for submit.
        binding.titleBar.ivBack.setOnClickListener(FeedbackClickListener(this, 0))
        binding.titleBar.tvTitle.text = getString(R.string.app_feedback)
        binding.btnSubmit.setOnClickListener(FeedbackClickListener(this, 1))
        binding.etContent.addTextChangedListener(EditTextWatcher(2, this))
    }

    override fun initObserver() {}

    override fun getLayoutId(): Int = R.layout.fragment_feedback
}
