/*
 * Holds the map of device parameters that did not pass a check.
 */
package app.spay

internal data class DeviceFailedCheck(
    val notPassedDeviceParams: LinkedHashMap<*, *>
) : BaseEmptyHolder()
