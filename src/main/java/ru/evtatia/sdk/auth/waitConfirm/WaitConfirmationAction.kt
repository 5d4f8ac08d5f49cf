package ru.evtatia.sdk.auth.waitConfirm

/**
 * The wait-for-confirmation feature's only action: the estimated time has come.
 */
internal object WaitConfirmationAction
