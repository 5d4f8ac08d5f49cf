/*
 * Value key over four nullable parts: equality compares all four, and the hash mixes them in the
 * same order with multiplier 31, treating null as 0.
 */
package ru.fp.sdk.corext

import java.util.UUID

class RequestKey(val request: Appearance?, val context: StatusPair?, val flags: FlagValue?, val options: Layout2?){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey) return false
        if (request != other.request) return false
        if (context != other.context) return false
        if (flags != other.flags) return false
        if (options != other.options) return false
        return true
    }
    override fun hashCode(): Int {
        var result = request?.hashCode() ?: 0
        result = 31 * result + (context?.hashCode() ?: 0)
        // flags contributes only whether flags.flag is true, as 1 or 0; a null flags gives 0.
        result = 31 * result + (if (flags?.flag == true) 1 else 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }
    /**
     * Returns a fresh random UUID on each call, so two calls on the same key print differently.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}
