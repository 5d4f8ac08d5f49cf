package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

/** Before the page was opened: nothing drawn. */
object EsiaUiIdle : EsiaUiEvent

/** Waiting for the redirect: a pending notice whose action opens the page again. */
object EsiaUiWaiting : EsiaUiEvent
