/*
 * Model carrying an ApplicationInfo. Equals and hashCode use only that field, so two instances
 * holding equal info are treated as the same value.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.ApplicationInfo

internal class LoadAppInfo(
    val applicationInfo: ApplicationInfo
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "LoadAppInfo(applicationInfo=$applicationInfo)"
    }

    override fun hashCode(): Int {
        return applicationInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAppInfo) return false
        if (applicationInfo != other.applicationInfo) return false
        return true
    }
}
