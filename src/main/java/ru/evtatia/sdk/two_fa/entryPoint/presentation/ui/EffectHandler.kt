/*
 * Turns one entry-point effect into UI work. A failure becomes an alert notice sent on the
 * channel, and a navigation effect passes the available session options to the callback.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

internal suspend fun EntryPoint.Effect.handleEffect(
    noticesChannel: Channel<Notice>,
    failureMapper: ErrorMessageResolver,
    onNavigateToConfirmation: (availableSessionOptions: List<SessionType>) -> Unit
) {
    when (this) {
        is EntryPoint.Effect.ShowFailure -> noticesChannel.send(
            Notice.alert(failureMapper.getErrorMessage(failure, null)))
        is EntryPoint.Effect.NavigateToConfirmation -> onNavigateToConfirmation(availableSessionOptions)
    }
}
