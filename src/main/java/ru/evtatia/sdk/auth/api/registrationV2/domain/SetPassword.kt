/*
 * Registration value holding only an id and a back-stack flag, described by its id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

data class SetPassword(
    val id: String,
    val addToBackStack: Boolean,
) : RegistrationValue() {

    override fun getDescription(): String = id
}
