/*
 * Connects a VK ID runtime view model to its screen. Effects go straight to the caller's handler,
 * and exceptions become alert notices sent on a remembered channel that the screen reads. States
 * are mapped to UI state, with Loading shown until the first state arrives.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdAction
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdEffect
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdState
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
fun VkIdController(
    model: RuntimeViewModel<VkIdState, VkIdAction, VkIdEffect>,
    onEffect: (VkIdEffect) -> Unit,
    onBack: () -> Unit,
) {

    val context = LocalContext.current
    // Remembered so the error collector and the screen share one channel across recompositions.
    val channel = remember { Channel<Notice>() }
    model.effects.observe { VkIdEffectCollector(it, onEffect) }
    model.exceptions.observe { VkIdErrorCollector(it, channel, context) }

    val state: VkIdUiState by model.states
        .observeFlowAsUiState(
            default = VkIdUiState.Loading,
            mapper = ::toUiState
        )

    VkIdScreen(state, channel, onBack)
}

/**
 * Success maps to Loading, so the screen shows the progress indicator.
 */
private fun toUiState(result: VkIdState): VkIdUiState = when (result) {
    VkIdState.Success -> VkIdUiState.Loading
}
