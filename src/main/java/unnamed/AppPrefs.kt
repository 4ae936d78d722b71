package unnamed

/** App settings kept across starts. */
object AppPrefs {
    /** When an ad was last shown, in milliseconds. */
    @JvmStatic
    var adShowTime: Long
        get() = (CoroutineUtils.blockingCall(EmptyContext.INSTANCE, PrefKey("ad_show_time", "0", 2)) as String).toLong()
        set(value) {
            CoroutineUtils.blockingRun(PrefValue("ad_show_time", value.toString(), null, 13))
        }
}
