package ru.evtatia.sdk.auth.loading.presentation

/**
 * What the loading screen shows: progress, or the failure ([ErrorUiState]).
 */
internal sealed interface AuthLoadingEffect {

    /** The spinner while the process loads. */
    object Progress : AuthLoadingEffect
}
