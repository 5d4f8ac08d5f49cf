package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault

/** The loading screen's top bar: no title, back leaves the step. */
@Composable
internal fun AuthLoadingTopBar(onBack: () -> Unit) {
    TopBarDefault(title = "", onBack = onBack)
}

/** The loading screen's notices, shown in the scaffold's snackbar slot. */
@Composable
internal fun AuthLoadingSnackbarHost(hostState: SnackbarHostState, noticeService: NoticeService) {
    NoticeHost(hostState, noticeService)
}
