/*
 * Records whether the app is an instant app and whether the process is privileged; isInstantApp
 * stays null until set.
 */
package unnamed

data class SdkEnvironment(
    @field:JsonKey("instant_app") var isInstantApp: Boolean? = null,
    @field:JsonKey("is_privileged_process") var isPrivilegedProcess: Boolean = false,
)
