package ru.evtatia.sdk.auth.oauth.notFound

/** Nothing asked yet, or the last request failed: both choices are open. */
internal object IdleState : OauthNotFoundState()
