/*
 * Suspending helper that shows one notice through the given notice service.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

internal suspend fun NoticeShower(
    notice: Notice,
    service: NoticeService,
) {
    notice.show(service)
}
