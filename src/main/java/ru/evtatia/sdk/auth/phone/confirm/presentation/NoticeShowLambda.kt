/*
 * Wraps a NoticeService so that a Notice can be shown by calling this object as a suspending
 * function.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeShowLambda(
    private val noticeService: NoticeService
) {
    suspend operator fun invoke(notice: Notice): Unit =
        notice.show(noticeService)
}
