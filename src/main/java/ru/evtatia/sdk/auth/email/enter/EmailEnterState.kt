package ru.evtatia.sdk.auth.email.enter

/**
 * What the e-mail entry shows: the form ([Content]) or the form while the address is on its way
 * ([Loading]).
 */
internal sealed class EmailEnterState
