package ru.evtatia.sdk.auth.passport.presentation

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

/**
 * Shows notices through the Compose notice service.
 */
internal class NoticeShower(
    private val noticeService: NoticeService
) {

    /**
     * Presents one notice through the notice service.
     *
     * @param notice notice to show.
     */
    suspend fun show(notice: Notice) {
        // The notice renders itself; this only supplies the service and suspends until show
        // returns.
        notice.show(noticeService = noticeService)
    }
}
