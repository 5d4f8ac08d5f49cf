package ru.evtatia.sdk.auth.loading.presentation

/**
 * An error effect. failure is the message text shown on the error screen.
 */
internal data class ErrorUiState(
    val failure: String,
    val isSocialAccountFailure: Boolean,
): AuthLoadingEffect {
    // Text form uses the short state name "Error".
    override fun toString(): String =
        "Error(failure=$failure, isSocialAccountFailure=$isSocialAccountFailure)"
}
