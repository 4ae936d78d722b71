/*
 * A fragment that inflates fragment_empty and nothing more: its refresh, view and data hooks all
 * do nothing.
 */
package com.lanrovex.music.page.view

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import unnamed.SharedLayoutBinding

class EmptyFragment : Hilt_EmptyFragment<SharedLayoutBinding>() {
    override fun refreshData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_empty

    override fun initView(view: View, bundle: Bundle?) {

    }

    override fun initData() {

    }
}
