/*
 * The entry point's screen: a top bar with back, the loading or initial-error body, and the
 * notices the controller sends through its channel.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

/** Shown while the context loads. */
internal object LoadingState : EntryPointViewState

@Composable
internal fun EntryPointScreen(state: EntryPointViewState, noticesChannel: ReceiveChannel<Notice>, onBack: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    noticesChannel.observe { it.process(noticeService) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TopBarDefault(title = "", onBack = onBack) },
        snackbarHost = { NoticeHost(it, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { paddingValues ->
        EntryPointScreenContent(state, paddingValues)
    }
}
