/*
 * A fun interface, so a Kotlin lambda can stand in for an implementation.
 */
package unnamed

import com.lanrovex.music.page.view.RateRatingBar

/** Told when a RateRatingBar's rating changes; fromUser is true for a change made by touch. */
fun interface OnRatingChangeListener {
    fun onRatingChanged(ratingBar: RateRatingBar, rating: Float, fromUser: Boolean)
}
