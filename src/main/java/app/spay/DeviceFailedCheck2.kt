/*
 * State carrying the device parameters that did not pass a check, keyed by name, each paired with
 * a string and a flag.
 */
package app.spay

import java.util.LinkedHashMap

/**
 * A LinkedHashMap keeps the failed parameters in insertion order when iterated or printed.
 */
internal data class DeviceFailedCheck2(internal val notPassedDeviceParams: LinkedHashMap<String, Pair<String, Boolean>>) :
    BaseState2() {

    /**
     * Prints the name without the trailing 2, while equals and hashCode still come from
     * notPassedDeviceParams.
     */
    override fun toString(): String = "DeviceFailedCheck(notPassedDeviceParams=$notPassedDeviceParams)"
}
