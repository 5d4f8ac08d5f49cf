package ru.evtatia.sdk.auth.select

/** The process starts over (the expiry dialog's action). */
internal data object EmptyState : SelectEffect()
