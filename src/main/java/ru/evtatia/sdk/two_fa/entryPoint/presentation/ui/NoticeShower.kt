/*
 * Shows a notice through the given notice service by delegating to the library's show extension.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal suspend fun Notice.process(noticeService: NoticeService) {
    show(noticeService)
}
