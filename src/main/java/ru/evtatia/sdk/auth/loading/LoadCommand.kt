package ru.evtatia.sdk.auth.loading

/**
 * Starts the process the entry opens: a registration when forced, a sign-in otherwise.
 */
internal data class LoadCommand(
    val isForcedRegistration: Boolean
) : LoadingCommand()
