package ru.evtatia.sdk.auth.acceptTerms

/** Accepting the terms is in flight. */
internal object Loading : State()
