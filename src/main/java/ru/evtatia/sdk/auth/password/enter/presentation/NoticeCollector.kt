/*
 * Suspend operator that shows a Notice by passing it to the show extension with the injected
 * NoticeService, so an instance is called like a function.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeCollector(private val noticeService: NoticeService) {
    suspend operator fun invoke(notice: Notice) {
        notice.show(noticeService)
    }
}
