package unnamed

/**
 * Ad configuration checks the screens make on resume. The ad SDKs are stand-ins here (see README):
 * no ad configuration is ever served, so the gate stays closed and no refresh is asked for.
 */
object AdsGate {
    @JvmStatic
    fun valid(): Boolean = AdSwitch.enabled
}

/** Whether ads are requested at all: off, as no ad SDK is present. */
object AdSwitch {
    @JvmField
    var enabled = false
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
