/*
 * Immutable snapshot of a session: active and paused flags, an optional listener, a timeout in
 * milliseconds and the session's Job, exposed through StateProvider. Equality and hashing compare
 * all five fields. toString returns a fresh random UUID, so its text differs on every call and
 * never identifies the state.
 */
package ru.fp.sdk.corext

import java.util.UUID
import kotlinx.coroutines.Job

class SessionState(
    val active: Boolean,
    val paused: Boolean,
    val listener: Listener?,
    val timeoutMillis: Long,
    val job: Job,
) : StateProvider {
    override fun isActive(): Boolean {
        return active
    }

    /**
     * Reports the same active flag as isActive; paused is not consulted.
     */
    override fun isEnabled(): Boolean {
        return active
    }

    override fun currentSnapshot(): Listener? {
        return listener
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionState) {
            return false
        }
        if (active != other.active) {
            return false
        }
        if (paused != other.paused) {
            return false
        }
        if (listener != other.listener) {
            return false
        }
        if (timeoutMillis != other.timeoutMillis) {
            return false
        }
        if (job != other.job) {
            return false
        }
        val marker = SessionMarker
        if (marker != marker) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field is added, then the sum is multiplied by 31. For example, active=true and
        // paused=false give 1*31=31, then (31+0)*31=961 before the listener term is added.
        var result = (if (active) 1 else 0) * 31
        result = (result + (if (paused) 1 else 0)) * 31
        result = (result + (listener?.hashCode() ?: 0)) * 31
        result = (result + timeoutMillis.hashCode()) * 31
        result = (result + job.hashCode()) * 31
        return result + SessionMarker.hashCode()
    }

    override fun toString(): String {
        // A new UUID is produced per call, so two calls on the same state never return equal
        // strings.
        return UUID.randomUUID().toString()
    }
}
