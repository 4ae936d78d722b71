/*
 * Collects a snapshot of the app, SDK, device, adapter, storage, ad-slot, audio and privacy state
 * into one record with JSON keys. The constructor takes the values already gathered, and four more
 * fields are set in the class body.
 */
package unnamed

import android.os.Build

data class InspectorData(
    @field:JsonKey("appInfo") val appInfo: JsonMap,
    @field:JsonKey("sdkVersion") val sdkVersion: String,
    @field:JsonKey("gesture") val gesture: String,
    @field:JsonKey("isGamRegisteredTestDevice") val isGamRegisteredTestDevice: Boolean,
    @field:JsonKey("isSimulator") val isSimulator: Boolean,
    @field:JsonKey("adapters") val adapterData: JsonList,
    @field:JsonKey("networkExtras") val networkExtras: String,
    @field:JsonKey("serverData") val serverData: JsonMap,
    @field:JsonKey("cld") val cldData: JsonMap,
    @field:JsonKey("uiStorage") val uiStorage: JsonMap,
    @field:JsonKey("userDisk") val userStorage: JsonMap,
    @field:JsonKey("openAction") val openAction: String,
    @field:JsonKey("adSlots") val adSlotData: JsonMap,
    @field:JsonKey("applicationVolume") val applicationVolume: Float,
    @field:JsonKey("applicationMuted") val applicationMuted: Boolean,
    @field:JsonKey("maxAdContentRating") val maxAdContentRating: String,
    @field:JsonKey("publisherFirstPartyIdEnabled") val publisherFirstPartyIdEnabled: Int,
    @field:JsonKey("privacy") val privacy: JsonMap
) {
    /**
     * Both version fields copy sdkVersion, so they always match it. Because they are body
     * properties, they are left out of the data class's equals, hashCode, copy and toString.
     */
    @field:JsonKey("internalSdkVersion") val internalSdkVersion: String =
        sdkVersion
    @field:JsonKey("decagonVersion") val decagonVersion: String = sdkVersion

    @field:JsonKey("platform") val platform: String = "ANDROID"

    /**
     * Read from the running device each time an instance is built, copy() included, rather than
     * passed in by the caller.
     */
    @field:JsonKey("osVersion") val osVersion: String = Build.VERSION.RELEASE
}
