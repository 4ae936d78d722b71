/*
 * Drives the home banner. The adapter makes one full-size, center-cropped image per page and loads
 * each banner's bgImage, and the click listener routes a tapped banner by its bannerType. The page
 * listener keeps the dot indicator on the selected page. The controller ValueRef is read only when
 * a banner is tapped.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.page.view.BannerIndicator
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/** The home banner's pages: one image per HomeDataInfo.Banner (its bgImage). */
class BannerPageAdapter(list: List<Any?>, @JvmField val controller: ValueRef) :
    BannerAdapter<Any?, BannerPageAdapter.Holder>(list) {

    class Holder(@JvmField val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindView(holder: Holder, data: Any?, position: Int, size: Int) {
        // Data that is not a HomeDataInfo.Banner loads a null image instead of failing.
        BindingAdapters.loadImage(holder.image, (data as? HomeDataInfo.Banner)?.bgImage)
    }
}

/**
 * Kind 0: a tapped home banner does what its data says: bannerType 2 opens its playlist's page
 * (DispatchingAction 2), any other plays its song (TaskDispatcher case 1).
 */
class BannerClickListener(private val kind: Int, private val controller: ValueRef) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // data must be a Banner, since this cast is unchecked. controller.value is read at tap
        // time, so it gives the current value rather than the one present at construction.
        if ((data as HomeDataInfo.Banner).bannerType == 2) DispatchingAction(2, data, controller.value).invoke()
        else TaskDispatcher(1, data).invoke()
    }
}

/** Moves the banner's dot indicator to the selected page. */
class IndicatorPageListener(private val kind: Int, private val indicator: BannerIndicator) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        indicator.position = position
        // Redraws the indicator so the new position shows at once.
        indicator.invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
