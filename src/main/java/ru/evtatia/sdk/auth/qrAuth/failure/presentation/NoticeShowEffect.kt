/*
 * Turns a NoticeService into a suspend callback that shows each notice it receives through that
 * service.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal fun showNoticeEffect(noticeService: NoticeService): suspend (Notice) -> Unit = { notice ->
    notice.show(noticeService)
}
