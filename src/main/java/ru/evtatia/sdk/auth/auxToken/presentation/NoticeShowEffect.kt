/*
 * Shows a single notice through the injected NoticeService.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

class NoticeShowEffect(
    private val noticeService: NoticeService
) {

    /**
     * Suspends for as long as show takes on the service.
     */
    suspend operator fun invoke(
        effect: Notice
    ) {
        effect.show(noticeService)
    }
}
