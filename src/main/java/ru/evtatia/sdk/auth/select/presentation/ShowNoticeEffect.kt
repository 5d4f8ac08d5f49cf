/*
 * A suspend callable that displays a Notice through the held NoticeService by delegating to the
 * notice library's show extension.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class ShowNoticeEffect(private val noticeService: NoticeService) {

    suspend operator fun invoke(notice: Notice) {
        notice.show(noticeService)
    }
}
