package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Shows notices one after another through a snackbar host; [NoticeHost] draws them.
 */
class NoticeService(private val snackbarHostState: SnackbarHostState) {

    private val mutex = Mutex()

    /** The notice on screen now, or the last one shown. */
    var current: Notice? = null
        private set

    /**
     * Shows [notice] and returns once it is gone; a notice shown meanwhile waits for its turn.
     */
    suspend fun show(notice: Notice) {
        mutex.withLock {
            current = notice
            snackbarHostState.showSnackbar(notice.message, duration = SnackbarDuration.Short)
        }
    }
}

suspend fun Notice.show(noticeService: NoticeService) = noticeService.show(this)

@Composable
fun rememberNoticeService(snackbarHostState: SnackbarHostState): NoticeService =
    remember(snackbarHostState) { NoticeService(snackbarHostState) }

/**
 * Draws the notice of [noticeService] that [snackbarHostState] holds, coloured by its type.
 */
@Composable
fun NoticeHost(
    snackbarHostState: SnackbarHostState,
    noticeService: NoticeService,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(hostState = snackbarHostState, modifier = modifier.testTag("Notice.host")) { data ->
        val type = noticeService.current?.takeIf { it.message == data.message }?.type ?: Notice.Type.INFO
        val background = when (type) {
            Notice.Type.SUCCESS -> YooTheme.colors.background.success
            Notice.Type.ERROR -> YooTheme.colors.background.alert
            Notice.Type.INFO -> YooTheme.colors.background.inverse
        }
        Snackbar(
            modifier = Modifier.padding(YooTheme.dimens.spaceM),
            backgroundColor = background,
            contentColor = Color.White,
        ) {
            Text(
                text = data.message,
                style = YooTheme.typography.body.copy(color = YooTheme.colors.type.inverse),
                modifier = Modifier.testTag("Notice.text"),
            )
        }
    }
}
