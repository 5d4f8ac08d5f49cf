/*
 * Registration value holding an id, an auth process id and a back-stack flag, described by its id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

data class Require2faEmail(
    val id: String,
    val authProcessId: String,
    val addToBackStack: Boolean,
) : RegistrationValue() {

    override fun getDescription(): String = id

    override fun hashCode(): Int {
        // Hashes the same three fields the generated equals compares, so equal instances always
        // share a hash.
        var result = id.hashCode()
        result = 31 * result + addToBackStack.hashCode()
        return 31 * result + authProcessId.hashCode()
    }

    override fun toString(): String =
        "Require2faEmail(id=$id, addToBackStack=$addToBackStack, authProcessId=$authProcessId)"
}
