package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user's account as the profile shows it.
 */
@Serializable
data class UserAccount(
    val uid: String,
    val displayName: DisplayName = DisplayName(),
    val email: Contact = Contact(),
    val phone: Contact = Contact(),
    val avatar: Avatar = Avatar(),
    val socialAccounts: List<SocialAccount> = emptyList(),
) : java.io.Serializable {

    constructor(uid: String, displayName: String?) : this(uid, DisplayName(displayName))

    @Serializable
    data class Contact(val title: String? = null) : java.io.Serializable

    @Serializable
    data class DisplayName(val title: String? = null) : java.io.Serializable

    @Serializable
    data class Avatar(val url: String? = null) : java.io.Serializable
}
