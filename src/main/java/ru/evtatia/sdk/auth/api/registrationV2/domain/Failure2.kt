package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.RegistrationProcessError

/**
 * A step carrying a registration error; its description is just the id.
 */
data class Failure2(
    val id: String,
    val addToBackStack: Boolean,
    val error: RegistrationProcessError,
) : RegistrationValue() {

    override fun getDescription(): String = id

    /**
     * Printed as Failure, not Failure2, so logs drop the suffix.
     */
    override fun toString(): String =
        "Failure(id=$id, addToBackStack=$addToBackStack, error=$error)"
}
