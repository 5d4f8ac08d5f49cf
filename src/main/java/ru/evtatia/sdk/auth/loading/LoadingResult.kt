package ru.evtatia.sdk.auth.loading

/**
 * What the loading screen's feature asks of the screen: open the step the server answered, launch
 * a social sign-in, or leave.
 */
internal sealed class LoadingResult

/** Finishes without setting any result. */
internal object CloseLoading : LoadingResult()

/** Finishes with RESULT_CANCELED. */
internal object CancelLoading : LoadingResult()
