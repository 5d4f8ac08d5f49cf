/*
 * Value key that pairs a tag set with a Tagged3 config; data-class equality and hashing compare
 * both fields.
 */
package ru.fp.sdk.corext

data class CacheKey(val tags: Set<String>, val config: Tagged3) {
    override fun toString(): String = SingletonHolder.INSTANCE.toString()
}
