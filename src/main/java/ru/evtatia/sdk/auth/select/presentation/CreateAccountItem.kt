package ru.evtatia.sdk.auth.select.presentation

/** The list's "create a new account" row. */
internal data object CreateAccountItem : ScreenState()
