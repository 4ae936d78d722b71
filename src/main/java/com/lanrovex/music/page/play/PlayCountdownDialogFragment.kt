/*
 * Bottom-sheet dialog for choosing when playback stops. initView builds one row per CountdownType
 * from the countdown_time string array and marks each row with the current state. It also
 * registers timerListener with the shared countdown service, and onDestroyView removes it again.
 * Each row's tap goes to CountdownClickListener along with that row's CountdownType.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CountdownClickListener
import unnamed.CountdownType
import unnamed.FragmentClickListener
import unnamed.FragmentPlayCountdownDialogBinding
import unnamed.ItemCountdownBinding
import unnamed.TimerListener

/**
 * 音乐播放的定时停止
 *
 */
@AndroidEntryPoint
class PlayCountdownDialogFragment :
    Hilt_PlayCountdownDialogFragment<FragmentPlayCountdownDialogBinding>() {

    /**
     * Read once when the fragment is built; !! throws if the countdown service does not exist yet.
     */
    var countdownType: CountdownType = MusicApp.countDownService!!.countDownState

    val itemViews = arrayListOf<ItemCountdownBinding>()

    // 定时器监听
    val timerListener = TimerListener(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the add in initView, so the service no longer calls this fragment's listener
        // after its view is gone.
        MusicApp.countDownService?.callbacks?.remove(timerListener)
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // 关闭时间选择框
        binding.tvClose.setOnClickListener(FragmentClickListener(7, this))

        // Labels go by position, so countdown_time must have at least as many entries as
        // CountdownType has constants, in the same order.
        val data = resources.getStringArray(R.array.countdown_time)
        CountdownType.values().forEachIndexed { index, itemData ->
            itemData.label = data[index]

            // attachToRoot true appends each row to llTimeList, so the rows appear in enum order.
            val itemView = DataBindingUtil.inflate<ItemCountdownBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.item_countdown,
                binding.llTimeList, true
            )

            itemView.layoutItem.setOnClickListener(CountdownClickListener(4, this, itemData))
            itemView.setItem(itemData)
            // Every row gets the same state, read once at construction.
            itemView.setCountdownType(countdownType)
            itemViews.add(itemView)
        }

        // 监听定时器状态
        val service = MusicApp.countDownService
        if (service != null) {
            val callbacks = service.callbacks
            callbacks.add(timerListener)
            if (service.remainingMillis != 0L) {
                // Registered listeners are only walked while a countdown is running
                for (listener in callbacks) {
                    listener.onTick(service.remainingMillis)
                }
            }
        }
    }

    override fun isBottomDialog(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_countdown_dialog
    }
}
