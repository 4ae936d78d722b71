package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerFragment

/**
 * One callback serves four roles chosen by type: 0 for subscribed singers, 1 and 2 for filter
 * items, and any other value for the full list. value must be the class that role casts to.
 */
class SingerPageUpdater(val fragment: SingerFragment, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val listData = value as ListData<*>
                // Null or empty records hide the subscribe section instead of showing it empty.
                if (listData.records != null && listData.records!!.isNotEmpty()) {
                    fragment.binding.subscribeLayout.visibility = View.VISIBLE
                    fragment.followedSingerAdapter?.models = listData.records
                } else {
                    fragment.binding.subscribeLayout.visibility = View.GONE
                }
            }
            1 -> {
                val holder = value as BindingAdapter.BindingViewHolder
                val isSelected = holder.getModel<Any?>() == fragment.typeFilter
                // The holder binds its item view once and keeps the binding, so recycled views
                // reuse it.
                val binding = holder.getBinding<ItemSingerLocalFilterBinding>()
                binding.setSelected(isSelected)
                val tv = holder.itemView.findViewById<TextView>(R.id.tv_filter)
                // The selected item is black and bold; the others are translucent white and not
                // bold.
                if (isSelected) {
                    tv.setTextColor(Color.parseColor("#FF000000"))
                    tv.paint.isFakeBoldText = true
                } else {
                    tv.setTextColor(Color.parseColor("#DEFFFFFF"))
                    tv.paint.isFakeBoldText = false
                }
            }
            2  -> {
                val holder = value as BindingAdapter.BindingViewHolder
                // Selection here compares against the region filter, not the type one.
                val isSelected = holder.getModel<Any?>() == fragment.regionFilter
                val binding = holder.getBinding<ItemSingerFilterBinding>()
                binding.setSelected(isSelected)
                val tv = holder.itemView.findViewById<TextView>(R.id.tv_filter)
                if (isSelected) {
                    tv.setTextColor(Color.parseColor("#FF000000"))
                    tv.paint.isFakeBoldText = true
                } else {
                    tv.setTextColor(Color.parseColor("#DEFFFFFF"))
                    tv.paint.isFakeBoldText = false
                }
            }
            else -> {
                val listData = value as ListData<*>
                // Keeps the full list
                @Suppress("UNCHECKED_CAST")
                fragment.singerList = listData.records as List<SingerInfo>

                // Shows it through the current filters
                fragment.singerListAdapter.models = fragment.getFilteredSingers()
                fragment.updateListHeader()
                fragment.binding.stateLayout.showContent()
            }
        }
        return Unit

    }
}
