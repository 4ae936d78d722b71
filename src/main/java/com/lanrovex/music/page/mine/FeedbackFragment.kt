package com.lanrovex.music.page.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListener
import unnamed.EditTextWatcher
import unnamed.FragmentFeedbackBinding
import unnamed.StatusBar
import unnamed.ViewUtils

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FragmentFeedbackBinding>() {

    /**
     * requireActivity() throws if the fragment is no longer attached, so the keyboard is closed
     * before the base call.
     */
    override fun A() {
        ViewUtils.hideKeyboard(requireActivity())
        super.A()
    }

    override fun initData() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val bar = StatusBar.withFragment(this)
        val titleLayout: LinearLayout? = binding.titleBar.titleLayout
        if (titleLayout != null) {
            // Only a fitsType of 0 is raised to 1, and any other mode is kept. None of this runs
            // when titleLayout is null.
            if (bar.fitsType == 0) {
                bar.fitsType = 1
            }
            bar.params.titleBarView = titleLayout
            bar.params.titleBarEnabled = true
        }
        // Let the layout resize with the soft keyboard
        bar.params.keyboardEnable = true
        bar.keyboardTempEnable = true
        bar.params.keyboardMode = 21
        bar.commit()
        // The int tells the shared ClickListener which action to run: 0 for back, 1 for submit.
        binding.titleBar.ivBack.setOnClickListener(ClickListener(this, 0))
        binding.titleBar.tvTitle.text = getString(R.string.app_feedback)
        binding.btnSubmit.setOnClickListener(ClickListener(this, 1))
        binding.etContent.addTextChangedListener(EditTextWatcher(2, this))
    }

    override fun initObserver() {}

    override fun getLayoutId(): Int = R.layout.fragment_feedback
}
