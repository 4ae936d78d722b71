/*
 * Holds a device's signal groups, build name and free data-partition space, each field mapped by
 * @JsonKey to the JSON name shown.
 */
package unnamed

/**
 * Groups default to new empty instances and the two scalars to null; only the memory, build and
 * free-space fields are var.
 */
data class DeviceSignals(
    @JsonKey("battery") val batterySignals: BatterySignals = BatterySignals(),
    @JsonKey("browser") val browserSignals: BrowserSignals = BrowserSignals(),
    @JsonKey("android_mem_info")  var memorySignals: MemorySignals = MemorySignals(),
    @JsonKey("device_tier") val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
    @JsonKey("network") val networkSignals: NetworkSignals = NetworkSignals(),
    @JsonKey("play_store") val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
    @JsonKey("build") var buildName: String? = null,
    @JsonKey("remaining_data_partition_space") var remainingDataPartitionSpaceKilobytes: Long? = null
)
