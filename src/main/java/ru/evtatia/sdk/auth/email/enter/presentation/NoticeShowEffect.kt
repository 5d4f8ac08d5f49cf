/*
 * Turns a NoticeService into a suspend function value that shows each Notice it is called with.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

class NoticeShowEffect(
    private val noticeService: NoticeService
) : suspend (Notice) -> Unit {
    override suspend fun invoke(notice: Notice) {
        // Display is delegated to the show extension, using the service passed to the constructor.
        notice.show(noticeService)
    }
}
