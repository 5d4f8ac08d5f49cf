/*
 * Forwards each notice it is given to the wrapped NoticeService and suspends until that service's
 * show call returns.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService

internal class NoticeShower(private val noticeService: NoticeService) {
    suspend fun show(notice: Notice) {
        noticeService.show(notice)
    }
}
