/*
 * Wraps a NoticeService so callers show a notice by calling the suspending show, which delegates
 * to Notice.show.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeShower(
    private val noticeService: NoticeService
) {
    suspend fun show(notice: Notice) = notice.show(noticeService)
}
