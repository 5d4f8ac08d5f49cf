package ru.evtatia.sdk.auth.finishing.failure.presentation

/** What the finishing-failure screen shows: nothing yet, or the message with its buttons. */
internal sealed interface FailureUiState

internal data object FailureScreenInitial : FailureUiState

internal data class FailureUiContent(
    val title: String,
    val showSupportButton: Boolean,
) : FailureUiState
