/*
 * Holds eight values, serves some of them through SdkInfoProvider and compares by value. getName
 * returns title and getVersion returns url, and getItems hands back the items list itself. equals
 * compares all eight fields, while hashCode folds them with multiplier 31 and inserts three zero
 * slots between target and config.
 */
package ru.fp.sdk.corext

import java.util.UUID

class Record(
    @JvmField val items: @JvmSuppressWildcards ArrayList<Any?>?,
    val url: @JvmSuppressWildcards String?,
    val title: @JvmSuppressWildcards String?,
    val source: @JvmSuppressWildcards Session3,
    val target: @JvmSuppressWildcards Result3?,
    val config: @JvmSuppressWildcards AppGroup?,
    val meta: @JvmSuppressWildcards CacheKey2?,
    val key: @JvmSuppressWildcards RequestKey?
) : SdkInfoProvider {
    override fun getSession(): Session3 = source
    override fun getMetrics(): Result3? = target
    override fun getName(): @JvmSuppressWildcards String? = title
    override fun getVersion(): @JvmSuppressWildcards String? = url
    override fun getItems(): @JvmSuppressWildcards ArrayList<Any?>? = items
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Record) return false
        if (items != other.items) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (source != other.source) return false
        if (target != other.target) return false
        if (config != other.config) return false
        if (meta != other.meta) return false
        if (key != other.key) return false
        return true
    }
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        // three further slots are always null and contribute 0
        result *= 31 * 31 * 31
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }
    /**
     * A new random UUID per call, unrelated to any field value.
     */
    override fun toString(): @JvmSuppressWildcards String = UUID.randomUUID().toString()
}
