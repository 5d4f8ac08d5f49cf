package ru.evtatia.sdk.auth.nickname.presentation

/**
 * What the nickname screen shows: the field's text and whether the request is in flight.
 */
internal data class NicknameUiState(
    val nickname: String,
    val isLoading: Boolean,
)
