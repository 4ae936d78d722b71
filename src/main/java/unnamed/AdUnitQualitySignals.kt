/*
 * Holds an ad unit's prior click count and load duration; both are nullable, so either may be
 * absent.
 */
package unnamed

data class AdUnitQualitySignals(
    @field:JsonKey("pcc") val priorClickCount: Int?,
    @field:JsonKey("dload") val loadDuration: Long?,
)
