package ru.evtatia.sdk.auth.login.presentation

/**
 * What a screen hands back to the one before it when the user goes back.
 */
internal sealed class BackEventData {

    /** The step of [processId] was left unfinished. */
    data class Canceled(val processId: String) : BackEventData()
}
