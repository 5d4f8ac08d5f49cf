package ru.evtatia.sdk.auth.api.account.model

/**
 * The step of a data class's hash code for one Int field (written from `SocialAccountListItem`'s
 * calls; `BooleanHash` is the Boolean one): adds the field's hash to the hash so far, then
 * multiplies for the next field.
 */
object IntHashing {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
