/*
 * Dialog for reporting a comment. It reads dataId and dataType from its arguments and lists every
 * ReportReason in a RecyclerView, each labelled from a string resource. initData fills the adapter
 * and initView attaches it, sending cancel and item taps to shared listeners keyed by an int.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentClickListener
import unnamed.ItemClickListener
import unnamed.ReportAdapter
import unnamed.ReportReason
import unnamed.FragmentCommentReportDialogBinding

/**
 * 举报评论的Dialog
 *
 */
@AndroidEntryPoint
class CommentReportDialogFragment : Hilt_CommentReportDialogFragment<FragmentCommentReportDialogBinding>() {

    var reportListener: (() -> Any?)? = null

    var reportReasonType: ReportReason? = null

    var dataId: String? = null

    var dataType = -1

    /**
     * Starts empty until initData submits the labelled reasons.
     */
    val adapter = ReportAdapter(this, ArrayList())

    override fun getLayoutId(): Int = R.layout.fragment_comment_report_dialog

    override fun initData() {
        dataId = arguments?.getString("dataId")
        // getInt returns 0 for a missing key, so -1 remains only when there are no arguments at
        // all.
        dataType = arguments?.getInt("dataType") ?: -1
        val context = requireContext()
        val values = ReportReason.values().toMutableList()
        // Labels are written onto the enum constants themselves, so every holder of a ReportReason
        // sees them. The when is exhaustive, so a new constant needs its own branch here.
        values.forEach { itemData ->
            itemData.label = when (itemData) {
                ReportReason.A -> context.getString(R.string.report_A)
                ReportReason.B -> context.getString(R.string.report_B)
                ReportReason.C -> context.getString(R.string.report_C)
                ReportReason.D -> context.getString(R.string.report_D)
                ReportReason.E -> context.getString(R.string.report_E)
            }
        }
        adapter.submitList(values)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvReason.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReason.adapter = adapter
        binding.tvCancel.setOnClickListener(FragmentClickListener(1, this))
        adapter.setOnItemClickListener(ItemClickListener(2, this))
    }
}
