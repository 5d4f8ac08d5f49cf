package ru.evtatia.sdk.auth

/**
 * The step of a data class's hash code for one String field: adds the field's hash to the hash so
 * far, then multiplies for the next field.
 */
object HashUtils {
    @JvmStatic
    fun combineHash(value: String, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
