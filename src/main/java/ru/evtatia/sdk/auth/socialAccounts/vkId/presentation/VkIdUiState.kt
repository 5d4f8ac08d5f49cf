package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

/** What the VK ID screen draws: progress while the provider answers. */
sealed class VkIdUiState {
    object Loading : VkIdUiState()
}
