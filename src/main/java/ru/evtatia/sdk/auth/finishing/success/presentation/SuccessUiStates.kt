package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.api.model.ApplicationInfo

/** The token and the account are being loaded. */
internal data object ProgressUiState : SuccessScreenBase

/** The application the user signs in to, with a continue button. */
internal data class AppInfoUiState(val applicationInfo: ApplicationInfo) : SuccessScreenBase

/** A failure of the token or the account, with a retry; the top bar has no close icon then. */
internal data class ErrorUiState(private val text: String) : SuccessScreenState {
    override fun getMessage(): String = text
}
