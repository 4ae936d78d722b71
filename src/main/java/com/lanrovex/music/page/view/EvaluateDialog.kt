/*
 * Runs a rating dialog built from three panels in one layout, rate, feedback and choose, of which
 * one is shown at a time. It opens on the rate panel at zero stars and is not cancelled by back or
 * outside taps. Rating changes redraw the panel through updateRating; the rate button leads to the
 * feedback panel above zero stars or to the choose panel at zero. Feedback text is sent to the
 * server through taskViewModel, and the dialog closes on success or on a choose answer.
 */
package com.lanrovex.music.page.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.intlscapp.hjmusic.R
import java.util.Locale
import unnamed.ApiClient
import unnamed.DialogEvaluateBinding
import unnamed.DensityUtils
import unnamed.EditTextWatcher
import unnamed.ToastUtils

class EvaluateDialog : Hilt_EvaluateDialog<DialogEvaluateBinding>() {
    /**
     * Reset to false in initView and set true by both choose answers and by a feedback submit,
     * before its request returns.
     */
    var submitted = false

    override fun getLayoutId(): Int = R.layout.dialog_evaluate

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the centered 300 dp width is reapplied each time the dialog is
        // shown.
        dialog?.window?.setGravity(Gravity.CENTER)
        val window = dialog?.window
        window?.attributes?.apply {
            width = DensityUtils.dpToPxInt(300f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = window?.attributes
    }

    override fun initData() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }

    override fun initView(view: View, bundle: Bundle?) {
        submitted = false
        isCancelable = false
        // Set on the dialog too; with setCanceledOnTouchOutside(false), neither back nor an
        // outside tap closes it, leaving ivClose and the panel buttons.
        dialog?.setCancelable(false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Fills the title's placeholder with the app name.
        binding.layoutChoose.tvTitle.text = String.format(
            getString(R.string.rate_choose_title),
            getString(R.string.app_name)
        )

        // Every rating change is passed to updateRating, which only matches whole values 0 to 5; a
        // 2.5 leaves the previous look in place.
        binding.layoutRate.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            updateRating(rating)
        }

        // All three panels are hidden first; showRateState then reveals only the rate panel.
        binding.layoutChoose.clChoose.visibility = View.GONE
        binding.layoutRate.clRate.visibility = View.GONE
        binding.layoutFeedback.clFeedback.visibility = View.GONE

        showRateState(true)
        // Draws the zero-star look directly instead of waiting for a rating change.
        updateRating(0f)

        val ratingBar = binding.layoutRate.ratingBar
        ratingBar.postDelayed({
            ratingBar.requestFocus()
        }, 500)

        binding.layoutChoose.tvNo.setOnClickListener {
            submitted = true
            dismiss()
        }

        binding.layoutChoose.tvYes.setOnClickListener {
            submitted = true
            dismiss()
        }

        binding.layoutRate.btnRate.setOnClickListener {
            // Above zero stars it moves to the feedback panel, showing tvRate only for 4 or 5
            // stars. At zero stars the choose panel replaces the rating panel.
            if (binding.layoutRate.ratingBar.getRating() > 0) {
                showRateState(false)
                // Any rating above 3 shows tvRate, so 3 hides it while 3.5 or 4 shows it.
                if (binding.layoutRate.ratingBar.getRating() <= 3) {
                    binding.layoutRate.tvRate.visibility = View.GONE
                } else {
                    binding.layoutRate.tvRate.visibility = View.VISIBLE
                }
            } else {
                // The same three-panel switch as showRateState, but leaving only the choose panel.
                binding.layoutRate.clRate.visibility = View.GONE
                binding.layoutFeedback.clFeedback.visibility = View.GONE
                binding.layoutChoose.clChoose.visibility = View.VISIBLE
            }
        }

        binding.layoutFeedback.etFeedback.addTextChangedListener(EditTextWatcher(1, this))

        binding.layoutFeedback.tvSubmit.setOnClickListener {
            // Whitespace-only text passes this check, since isNullOrEmpty does not trim.
            if (binding.layoutFeedback.etFeedback.text.isNullOrEmpty()) {
                return@setOnClickListener
            }

            // Set before the request runs, so it stays true even when sending fails.
            submitted = true

            // The feedback goes to the server; the dialog closes once it is taken.
            val handle = taskViewModel.launchTask { ApiClient.service().sendFeedback(binding.layoutFeedback.etFeedback.text.toString()) }
            handle.onSuccess = {
                ToastUtils.show(getString(R.string.feedback_success))
                dismiss()
            }
            // The message is toasted only if it is a String; any other type is passed on as null.
            handle.onError = { _, msg -> ToastUtils.show(msg as? String) }
        }

        // Returns from feedback to the rate panel; the rating bar keeps its current value.
        binding.layoutFeedback.tvBack.setOnClickListener {
            binding.layoutChoose.clChoose.visibility = View.GONE
            binding.layoutFeedback.clFeedback.visibility = View.GONE
            binding.layoutRate.clRate.visibility = View.VISIBLE
        }
    }

    /**
     * true shows only the rate panel and false only the feedback panel; choose is hidden either
     * way.
     */
    fun showRateState(showRate: Boolean) {
        if (showRate) {
            binding.layoutRate.clRate.visibility = View.VISIBLE
            binding.layoutFeedback.clFeedback.visibility = View.GONE
            binding.layoutChoose.clChoose.visibility = View.GONE
        } else {
            binding.layoutRate.clRate.visibility = View.GONE
            binding.layoutFeedback.clFeedback.visibility = View.VISIBLE
            binding.layoutChoose.clChoose.visibility = View.GONE
        }
    }

    /**
     * Sets emoji, title, content and button state per whole star count: 0 hides the title, 1 to 3
     * share one title and content with different emojis, and 4 and 5 use a title with the app
     * name.
     */
    fun updateRating(rating: Float) {
        if (rating == 0f) {
            binding.layoutRate.ivEmoji.setImageResource(R.drawable.rate_emoji_2)
            binding.layoutRate.tvTitle.visibility = View.GONE
            binding.layoutRate.tvTitle.text = ""
            binding.layoutRate.tvContent.text =
                resources.getString(R.string.rate_star_content_1, getString(R.string.app_name))

            // Zero stars is the only case that clears the selected state of btnRate and tvRate.
            binding.layoutRate.btnRate.isSelected = false
            binding.layoutRate.tvRate.isSelected = false
            // Locale.ROOT keeps the upper-casing the same whatever the device locale.
            binding.layoutRate.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)

        } else if (rating == 1f) {
            binding.layoutRate.ivEmoji.setImageResource(R.drawable.rate_emoji_3)
            binding.layoutRate.tvTitle.visibility = View.VISIBLE
            binding.layoutRate.tvTitle.text = getString(R.string.rate_star_title_2)
            binding.layoutRate.tvContent.text = getString(R.string.rate_star_content_2)

            binding.layoutRate.btnRate.isSelected = true
            binding.layoutRate.tvRate.isSelected = true
            binding.layoutRate.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)

        } else if (rating == 2f) {
            binding.layoutRate.ivEmoji.setImageResource(R.drawable.rate_emoji_4)
            binding.layoutRate.tvTitle.visibility = View.VISIBLE
            binding.layoutRate.tvTitle.text = getString(R.string.rate_star_title_2)
            binding.layoutRate.tvContent.text = getString(R.string.rate_star_content_2)

            binding.layoutRate.btnRate.isSelected = true
            binding.layoutRate.tvRate.isSelected = true
            binding.layoutRate.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)

        } else if (rating == 3f) {
            binding.layoutRate.ivEmoji.setImageResource(R.drawable.rate_emoji_5)
            binding.layoutRate.tvTitle.visibility = View.VISIBLE
            binding.layoutRate.tvTitle.text = getString(R.string.rate_star_title_2)
            binding.layoutRate.tvContent.text = getString(R.string.rate_star_content_2)

            binding.layoutRate.btnRate.isSelected = true
            binding.layoutRate.tvRate.isSelected = true
            binding.layoutRate.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)

        } else if (rating == 4f) {
            binding.layoutRate.ivEmoji.setImageResource(R.drawable.rate_emoji_6)
            binding.layoutRate.tvTitle.visibility = View.VISIBLE
            binding.layoutRate.tvTitle.text = resources.getString(R.string.rate_star_title_4, getString(R.string.app_name))
            binding.layoutRate.tvContent.text = getString(R.string.rate_star_content_4)

            binding.layoutRate.btnRate.isSelected = true
            binding.layoutRate.tvRate.isSelected = true
            binding.layoutRate.tvRate.text = getString(R.string.rate).uppercase(Locale.ROOT)

        } else if (rating == 5f) {
            binding.layoutRate.ivEmoji.setImageResource(R.drawable.rate_emoji_7)
            binding.layoutRate.tvTitle.visibility = View.VISIBLE
            binding.layoutRate.tvTitle.text = resources.getString(R.string.rate_star_title_4, getString(R.string.app_name))
            binding.layoutRate.tvContent.text = getString(R.string.rate_star_content_4)

            binding.layoutRate.btnRate.isSelected = true
            binding.layoutRate.tvRate.isSelected = true
            // Only five stars changes this label; moving back to 4 restores it through its own
            // branch.
            binding.layoutRate.tvRate.text = getString(R.string.rate_google)
        }
    }
}
