package ru.evtatia.sdk.auth.oauth.notFound.presentation

import kotlin.coroutines.Continuation
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show

/**
 * The screen's notice handler: each notice from the channel is shown through the held service.
 * (The screen builds it as a suspend lambda, with no continuation yet.)
 */
internal class NoticeObserver(
    private val noticeService: NoticeService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Notice) -> Unit {

    override suspend fun invoke(notice: Notice) = notice.show(noticeService)
}
