/*
 * Shows a notice through an optional notice service. When the service is null, invoking does
 * nothing and the notice is dropped.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal class NoticeShowEffect(
    private val noticeService: NoticeService?,
) {
    suspend operator fun invoke(value: Notice) {
        noticeService?.let { value.show(it) }
    }
}
