package ru.evtatia.sdk.auth.password.create.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService

internal class NoticeShower(private val noticeService: NoticeService) {
    suspend fun show(notice: Notice) {
        // with(notice) makes the notice the receiver of the service's show() call.
        with(notice) { noticeService.show() }
    }
}
