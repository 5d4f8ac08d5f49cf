/*
 * State carrying an ApplicationInfo. Equality and hash both use only that field, so instances with
 * equal info compare equal and hash alike, as hashed collections require.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.ApplicationInfo

internal class Content(
    val applicationInfo: ApplicationInfo
) : AuthFinishingSuccess.State() {
    override fun toString(): String {
        return "Content(applicationInfo=$applicationInfo)"
    }

    override fun hashCode(): Int {
        return applicationInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false
        if (applicationInfo != other.applicationInfo) return false
        return true
    }
}
