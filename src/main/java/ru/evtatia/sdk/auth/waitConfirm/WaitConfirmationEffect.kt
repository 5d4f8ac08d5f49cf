package ru.evtatia.sdk.auth.waitConfirm

/**
 * Asks the sheet to go on: the wait is over.
 */
internal object WaitConfirmationEffect
