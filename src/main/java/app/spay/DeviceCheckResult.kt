/*
 * Pairs a device security flag with an insertion-ordered map of non-success parameters.
 */
package app.spay

import java.util.LinkedHashMap

internal data class DeviceCheckResult(
    val isSecure: Boolean,
    val notSuccessParams: LinkedHashMap<String, Any?>,
)
