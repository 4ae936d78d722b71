/*
 * Shows a full-width confirmation dialog with an agreement checkbox; tapping the row or the
 * agreement text flips agreed and redraws the box, and the confirm button dismisses the dialog
 * only once agreed is true.
 */
package com.lanrovex.music.page.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.intlscapp.hjmusic.R
import unnamed.DialogMusicDeleteAccountBinding
import unnamed.UserSession

class DeleteAccountAlertDialog: Hilt_DeleteAccountAlertDialog<DialogMusicDeleteAccountBinding>() {
    lateinit var userManager: UserSession
    /**
     * Starts unticked, so the confirm button opens dimmed at 0.4 alpha.
     */
    var agreed = false

    override fun getLayoutId(): Int = R.layout.dialog_music_delete_account

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Reassigning the attributes is what makes the width and height changes reach the window.
        dialog?.window?.attributes = window?.attributes
    }


    override fun initView(view: View, bundle: Bundle?) {
        binding.layoutSelect.setOnClickListener {
            agreed = !agreed
            updateCheckbox()
        }

        binding.tvAgreement.setOnClickListener { agreed = !agreed; updateCheckbox() }

        binding.btnConfirm.setOnClickListener {
            if (agreed) {
                dismiss()
            }
        }

        // Draws the initial unticked state before any tap.
        updateCheckbox()
    }

    fun updateCheckbox() {
        if (agreed) {
            binding.ivSelect.setImageResource(R.drawable.icon_select_selected)
            binding.ivSelect.imageTintList = null
            binding.btnConfirm.alpha = 1f
        } else {
            binding.ivSelect.setImageResource(R.drawable.icon_select_default)
            // The unticked icon gets a black tint, while the ticked icon has its tint cleared.
            binding.ivSelect.imageTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(Color.BLACK))
            binding.btnConfirm.alpha = 0.4f
        }
    }
}
