/*
 * Registration value with an id, a back-stack flag, an optional prefilled email and an optional
 * untyped account list.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

data class SetEmail(
    val id: String,
    val addToBackStack: Boolean,
    val prefilledEmail: String?,
    val accounts: ArrayList<*>?
) : RegistrationValue() {

    override fun getDescription(): String = id
}
