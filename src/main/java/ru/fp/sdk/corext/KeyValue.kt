package ru.fp.sdk.corext

import java.util.UUID

/**
 * equals and hashCode still compare key and value; only toString differs.
 */
data class KeyValue(val key: String, val value: String) {
    // Yields a fresh random identifier on every call instead of the fields.
    override fun toString() = UUID.randomUUID().toString()
}
