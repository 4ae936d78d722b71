/*
 * Keeps the interstitial ad's last show time and show count as strings under fixed keys, reading
 * and writing each through CoroutineUtils. The getters parse with toLong or toInt, so stored text
 * that is not a number throws NumberFormatException.
 */
package unnamed

/** App settings kept across starts. */
object AppPrefs {
    /** When an interstitial ad was last shown, in milliseconds. */
    @JvmStatic
    var adShowTime: Long
        get() = get("sp_ad_show_time").toLong()
        set(value) = put("sp_ad_show_time", value.toString())

    /** How many interstitial ads have been shown. */
    @JvmStatic
    var adShowCount: Int
        get() = get("sp_ad_show_count").toInt()
        set(value) = put("sp_ad_show_count", value.toString())

    private fun get(key: String) = CoroutineUtils.blockingCall(EmptyContext.INSTANCE, PrefKey(key, "0", 2)) as String

    private fun put(key: String, value: String) {
        CoroutineUtils.blockingRun(PrefValue(key, value, null, 13))
    }
}
