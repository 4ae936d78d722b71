/*
 * Carries an ad size's width, height and fluid-height flag under JSON keys.
 */
package unnamed

data class AdSizeBundle(
    @field:JsonKey("width") val width: Int,
    @field:JsonKey("height") val height: Int,
    @field:JsonKey("is_fluid_height") val isFluid: Boolean
)
