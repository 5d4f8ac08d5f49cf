package ru.evtatia.sdk.auth.socialAccounts.vkId

/** The VK ID screen's state: it waits for the provider's answer the whole time. */
sealed class VkIdState {
    object Success : VkIdState()
}

/** What the VK ID screen reacts to: the provider's redirect, or the user leaving. */
sealed class VkIdAction {
    data class RedirectReceived(val uri: android.net.Uri) : VkIdAction()
    object Cancelled : VkIdAction()
}

/** How the VK ID screen ends: with the provider's silent token and uuid, or cancelled. */
sealed class VkIdEffect {
    data class Finish(val silentToken: String, val uuid: String) : VkIdEffect()
    object Cancel : VkIdEffect()
}
