/*
 * Flags the ad code reads: AdsGate.valid() just reflects AdSwitch.enabled, while AppConfig and
 * QueryState are shared instances whose valid flags start false and true and whose throw methods
 * do nothing.
 */
package unnamed

/**
 * Ad configuration checks the screens make on resume. The ad SDKs are stand-ins here (see README):
 * they are asked, and never fill.
 */
object AdsGate {
    @JvmStatic
    fun valid(): Boolean = AdSwitch.enabled
}

/** Whether ads are requested at all: on; the ads SDK stand-in answers every request with no ad. */
object AdSwitch {
    /**
     * A var, so it can be switched off at run time, after which valid() returns false.
     */
    @JvmField
    var enabled = true
}

/** The ad configuration of this install: invalid until the ad SDK answers, which its stand-in never does. */
class AppConfig {
    var valid = false

    fun throwAdConfig() {
    }

    companion object {
        @JvmStatic
        val instance = AppConfig()
    }
}

/** The ad SDK's query state: nothing to refresh with the stand-in. */
class QueryState {
    var valid = true

    fun throwQueryState() {
    }

    companion object {
        private val instance = QueryState()

        @JvmStatic
        fun getInstance() = instance
    }
}
