package ru.evtatia.sdk.auth.acceptTerms

/** The terms are shown and can be accepted. */
internal object Loaded : State()
