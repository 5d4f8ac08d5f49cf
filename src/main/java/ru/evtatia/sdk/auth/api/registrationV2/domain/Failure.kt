/*
 * Registration value pairing an id and back-stack flag with a RegistrationProcessError; its
 * description is the id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.RegistrationProcessError

data class Failure(
    val id: String,
    val addToBackStack: Boolean,
    val error: RegistrationProcessError,
) : RegistrationValue() {

    override fun getDescription(): String = id
}
