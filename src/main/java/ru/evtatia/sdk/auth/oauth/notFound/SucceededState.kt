package ru.evtatia.sdk.auth.oauth.notFound

/** A request gave the next step, which the screen hands on. */
internal object SucceededState : OauthNotFoundState()
