/*
 * Wraps a NoticeService in a callable that shows any given Notice through it, suspending while it
 * is shown.
 */
package ru.evtatia.sdk.auth.login.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeShower(private val noticeService: NoticeService) {
    suspend operator fun invoke(notice: Notice) {
        notice.show(noticeService)
    }
}
