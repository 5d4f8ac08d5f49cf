/*
 * Displays a given notice by handing it to the notice service through the show extension, keeping
 * no state of its own.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeShower(private val noticeService: NoticeService) {

    suspend operator fun invoke(notice: Notice) {
        notice.show(noticeService)
    }
}
