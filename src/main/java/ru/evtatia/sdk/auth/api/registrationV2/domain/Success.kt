/*
 * Registration value carrying an access token and an optional BindSocialAccountResult besides its
 * id and back-stack flag, described by the id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

data class Success(
    val id: String,
    val addToBackStack: Boolean,
    val accessToken: String,
    val bindSocialAccount: BindSocialAccountResult?
) : RegistrationValue() {

    override fun getDescription(): String = id
}
