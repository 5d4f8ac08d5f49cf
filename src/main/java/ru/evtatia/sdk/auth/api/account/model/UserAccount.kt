package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user's account as the profile shows it.
 */
@Serializable
data class UserAccount(
    val uid: String,
    val displayName: String? = null,
    val email: Contact = Contact(),
    val phone: Contact = Contact(),
) : java.io.Serializable {

    @Serializable
    data class Contact(val title: String? = null) : java.io.Serializable
}
