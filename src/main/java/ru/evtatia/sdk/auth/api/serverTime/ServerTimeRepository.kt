package ru.evtatia.sdk.auth.api.serverTime

import org.threeten.bp.OffsetDateTime

/**
 * The time a process's expiry is compared with. No call gives the server's clock here, so this
 * is the device's.
 */
class ServerTimeRepository(private val clock: () -> OffsetDateTime = { OffsetDateTime.now() }) {
    fun now(): OffsetDateTime = clock()
}
