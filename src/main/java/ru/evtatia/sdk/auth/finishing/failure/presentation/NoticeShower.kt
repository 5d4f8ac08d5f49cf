/*
 * Wraps a NoticeService in a callable object, so callers can pass a Notice and have it shown
 * through that service from suspending code.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

class NoticeShower(private val noticeService: NoticeService) {

    suspend operator fun invoke(notice: Notice) = notice.show(noticeService)
}
