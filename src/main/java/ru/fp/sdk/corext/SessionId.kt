/*
 * Wraps a session string; data-class equality and hashing use that value.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class SessionId(val value: String) {
    override fun toString(): String = UUID.randomUUID().toString()
}
