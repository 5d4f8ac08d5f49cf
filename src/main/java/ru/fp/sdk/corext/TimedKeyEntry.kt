/*
 * Holds a key, an expiring flag, a timestamp and a value behind the ChainedCallback getters;
 * equality and hashing take in all four fields.
 */
package ru.fp.sdk.corext

import ads_mobile_sdk.n
import java.util.UUID

/** Entry holding a key, a flag, a timestamp and a value; its string form is a random UUID. */
internal class TimedKeyEntry(
    private val key: String,
    private val expiring: Boolean,
    private val expiresAt: Long,
    private val value: String
) : ChainedCallback {
    /**
     * Callers see expiresAt as the timestamp.
     */
    override fun getTimestamp(): Long = expiresAt
    override fun getValue(): String = value
    /**
     * Always inactive, whatever the expiring flag holds.
     */
    override fun isActive(): Boolean = false
    override fun getKey(): String = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedKeyEntry) return false
        val entry = other
        if (key != entry.key) return false
        if (expiring != entry.expiring) return false
        if (expiresAt != entry.expiresAt) return false
        if (value != entry.value) return false
        return true
    }

    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        val expiringHash = if (expiring) 1 else 0
        // Key hash times 31, plus 1 if expiring, times 961, goes into n.c with 31 and expiresAt;
        // the value hash is added to that result.
        return value.hashCode() + n.c((result + expiringHash) * 961, 31, expiresAt)
    }

    override fun toString(): String = UUID.randomUUID().toString()
}
