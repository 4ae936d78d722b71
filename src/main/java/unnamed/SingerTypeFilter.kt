/*
 * Type choices for the singer list, with ALL as value 0.
 */
package unnamed

/** Singer list filter by singer type; value is SingerInfo.type. label is set from resources by SingerFragment. */
enum class SingerTypeFilter(val value: Int) {
    ALL(0), MAN(1), WOMAN(2), GROUP(3);

    var label: String = ""
}
