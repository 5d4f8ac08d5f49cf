/*
 * A suspending callable that displays a given notice by delegating to the show extension with the
 * injected notice service.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

class NoticeShower(
    private val noticeService: NoticeService
) {

    suspend operator fun invoke(notice: Notice) {
        notice.show(noticeService)
    }
}
