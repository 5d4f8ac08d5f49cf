/*
 * Holds two untyped lists; toString returns a new random UUID on every call.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal data class AppGroup constructor(
    val host: List<Any?>,
    val tables: List<Any?>,
) {
    override fun toString(): String =
        UUID.randomUUID().toString()
}
