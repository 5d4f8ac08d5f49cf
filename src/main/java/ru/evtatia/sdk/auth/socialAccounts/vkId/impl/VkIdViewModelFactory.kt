package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdAction
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdEffect
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the VK ID screen's view model: a redirect that carries the silent token and uuid finishes
 * with them; any other redirect, or leaving, cancels.
 */
internal class VkIdViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<VkIdState, VkIdAction, VkIdEffect>(
            "VkId",
            { Out<VkIdState, VkIdAction>(VkIdState.Success) { input { showState(state) } } }
        ) {
            { state, action ->
                val effect = when (action) {
                    is VkIdAction.RedirectReceived -> {
                        val silentToken = action.uri.getQueryParameter("silent_token")
                        val uuid = action.uri.getQueryParameter("uuid")
                        if (silentToken != null && uuid != null) VkIdEffect.Finish(silentToken, uuid) else VkIdEffect.Cancel
                    }
                    VkIdAction.Cancelled -> VkIdEffect.Cancel
                }
                Out(state) {
                    output { showEffect(effect) }
                    input { source() }
                }
            }
        } as T
}
