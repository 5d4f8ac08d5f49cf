package ru.evtatia.sdk.auth

/**
 * What a social sign-in gave the entry. The phone entry is handed its [OauthLinkStatus] (none when
 * no social sign-in led there, the only case the entry has).
 */
class OauthResult private constructor() {
    enum class OauthLinkStatus
}
