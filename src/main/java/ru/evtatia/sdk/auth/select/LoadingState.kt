package ru.evtatia.sdk.auth.select

/** The process expired before an account was chosen: the screen asks (the expiry dialog) to start again. */
internal data object LoadingState : SelectEffect()
