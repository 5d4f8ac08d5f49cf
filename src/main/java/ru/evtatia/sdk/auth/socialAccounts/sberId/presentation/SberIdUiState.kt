package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

/** Before the user chose: the screen stays empty behind the access dialog. */
object SberIdInitialUiState : SberIdUiEvent

/** Waiting for Sber ID's answer: a pending notice whose action opens the provider again. */
object SberIdWaitingUiState : SberIdUiEvent
