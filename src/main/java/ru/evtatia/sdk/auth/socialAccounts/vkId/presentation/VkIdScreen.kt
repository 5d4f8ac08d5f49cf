package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The VK ID screen: a top bar whose back leaves, the notices of [channel], and the content.
 */
@Composable
internal fun VkIdScreen(state: VkIdUiState, channel: ReceiveChannel<Notice>, onBack: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    channel.observe { NoticeShower(it, noticeService) }
    Scaffold(
        topBar = { VkIdTopBarContent(onBack).invoke(currentComposer, 0) },
        snackbarHost = { VkIdNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = YooTheme.colors.background.default,
    ) { VkIdScreenContent(state, it) }
}

@Composable
internal fun VkIdProgress() {
    Box(Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.testTag(VkIdScreenTestTags.VKID_SCREEN_PROGRESS),
            color = YooTheme.colors.theme.tint
        )
    }
}
