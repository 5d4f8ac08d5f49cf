/*
 * Adapts a NoticeService to a suspend function type, so each Notice passed in is shown through
 * that service.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class ShowNoticeEffect(
    private val noticeService: NoticeService
) : suspend (Notice) -> Unit {

    override suspend fun invoke(notice: Notice) {
        notice.show(noticeService)
    }
}
