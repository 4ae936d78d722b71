package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.page.singer.SingerFragment

/**
 * One callback serves four roles chosen by type: 0 for subscribed singers, 1 and 2 for filter
 * items, and any other value for the full list. p1 must be the class that role casts to.
 */
class SingerPageUpdater(val fragment: SingerFragment, val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val listData = p1 as ListData
                // Null or empty records hide the subscribe section instead of showing it empty.
                if (listData.records != null && listData.records!!.isNotEmpty()) {
                    fragment.binding.subscribeLayout.visibility = View.VISIBLE
                    fragment.subscribeSingerListAdapter.submit(listData.records)
                } else {
                    fragment.binding.subscribeLayout.visibility = View.GONE
                }
            }
            1 -> {
                val holder = p1 as ViewHolderItem
                val isSelected = holder.data() == fragment.localFilter
                val current = holder.binding
                val binding: ItemSingerLocalFilterBinding
                // The binding is created once per holder and cached, so recycled views reuse it. A
                // cached binding of the other filter type would fail the cast.
                if (current == null) {
                    // 通过反射绑定条目视图并缓存
                    val method = ItemSingerLocalFilterBinding::class.java.getMethod("n", View::class.java)
                    binding = method.invoke(null, holder.itemView) as ItemSingerLocalFilterBinding
                    holder.binding = binding
                } else {
                    binding = current as ItemSingerLocalFilterBinding
                }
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
                val holder = p1 as ViewHolderItem
                // Selection here compares against the foreign filter, not the local one.
                val isSelected = holder.data() == fragment.foreignFilter
                val current = holder.binding
                val binding: ItemSingerFilterBinding
                if (current == null) {
                    // 通过反射绑定条目视图并缓存
                    val method = ItemSingerFilterBinding::class.java.getMethod("n", View::class.java)
                    binding = method.invoke(null, holder.itemView) as ItemSingerFilterBinding
                    holder.binding = binding
                } else {
                    binding = current as ItemSingerFilterBinding
                }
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
                val listData = p1 as ListData
                // 保存完整数据
                fragment.fullList = listData.records

                // 更新显示
                fragment.singerListAdapter.submit(fragment.getFilteredSingers())
                fragment.updateListHeader()
                StateLayout.g(fragment.binding.stateLayout)
            }
        }

    }
}
