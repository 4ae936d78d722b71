/*
 * Static helpers the bindings call to put text, drawables, shaped backgrounds and image
 * placeholders on views. Sizes in dp go through DensityUtils before GradientDrawable sees them.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.intlscapp.hjmusic.R

/** The binding adapters the binding classes apply their values through. */
object BindingAdapters {
    /** Sets the text unless it is already shown, so a rebind does not move the cursor. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // A null text counts as empty, so setting null on an empty view does nothing. A view
        // already showing "ab" that is given "ab" is also left alone.
        if (view.text?.toString() != (text?.toString() ?: "")) view.text = text
    }

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? =
        AppCompatResources.getDrawable(context, id)

    /**
     * A rounded background: solid colour (null: none), stroke colour and width, corner radius,
     * optional per-corner radii and stroke dash length; sizes in dp.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View, color: Int?, strokeColor: Int, strokeWidth: Float, radius: Float,
        radii: FloatArray?, strokeDash: Float
    ) {
        val shape = GradientDrawable()
        if (color != null) shape.setColor(color)
        // A width of 0 or less draws no stroke. The dash length serves as both dash and gap, and a
        // length of 0 gives a solid line.
        if (strokeWidth > 0f) {
            val dash = DensityUtils.dpToPx(strokeDash)
            shape.setStroke(DensityUtils.dpToPxInt(strokeWidth), strokeColor, dash, dash)
        }
        // Per-corner radii take the place of the single radius. Each entry is converted from dp,
        // and the array keeps its length.
        if (radii != null) {
            shape.cornerRadii = FloatArray(radii.size) { DensityUtils.dpToPx(radii[it]) }
        } else {
            shape.cornerRadius = DensityUtils.dpToPx(radius)
        }
        // A new drawable is built per call, so views never share one shape.
        view.background = shape
    }

    /**
     * No image is fetched here: the view shows the placeholder and keeps the url under the tag
     * key R.id.tag_image_url.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        view.setTag(R.id.tag_image_url, url)
        view.setImageResource(R.drawable.bg_image_placeholder)
    }
}
