/*
 * Wraps a NoticeService so that a notice can be shown by calling the instance like a suspending
 * function.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeShower(private val noticeService: NoticeService) {
    suspend operator fun invoke(notice: Notice) = notice.show(noticeService)
}
