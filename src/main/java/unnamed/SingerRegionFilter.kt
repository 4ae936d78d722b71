/*
 * Region choices for the singer list; ALL and OTHER both carry an empty value.
 */
package unnamed

/** Singer list filter by region; value is SingerInfo.regionCode. label is set from resources by SingerFragment. */
enum class SingerRegionFilter(val value: String) {
    ALL(""), HK("HK"), TW("TW"), CN("CN"), OTHER("");

    var label: String = ""
}
