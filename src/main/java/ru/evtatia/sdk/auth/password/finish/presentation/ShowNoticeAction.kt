/*
 * Pairs a notice with the service that shows it, so the display can run later by invoking the
 * object from a coroutine.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal data class ShowNoticeAction(
    val notice: Notice,
    val noticeService: NoticeService
) {
    suspend operator fun invoke() {
        notice.show(noticeService)
    }
}
