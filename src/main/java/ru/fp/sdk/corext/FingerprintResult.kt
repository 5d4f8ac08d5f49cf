/*
 * Carries a list and two nullable strings; toString returns a random UUID each call.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal data class FingerprintResult constructor(
    val items: ArrayList<Any>,
    val label: String?,
    val key: String?,
) {
    override fun toString(): String =
        UUID.randomUUID().toString()
}
