/*
 * Turns each SMS-confirmation effect into a UI reaction. Success and help call the supplied
 * callbacks. A failure is converted to message text and queued on a channel as an alert notice.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

internal class EffectHandlerLambda(
    private val onConfirmed: () -> Unit,
    private val onShowHelp: (SessionType) -> Unit,
    private val notices: Channel<Notice>,
    private val failureMapper: ErrorMessageResolver
) : suspend (SmsConfirm.Effect) -> Unit {

    override suspend fun invoke(effect: SmsConfirm.Effect) {
        // Help is always requested for the SMS session type, whatever the effect carries.
        when (effect) {
            is SmsConfirm.Effect.ConfirmSmsSuccess -> onConfirmed()
            is SmsConfirm.Effect.ShowHelp -> onShowHelp(SessionType.SMS)
            is SmsConfirm.Effect.ShowFailure -> {
                // The second argument is null, so only the failure shapes the message.
                val noticeMessage = failureMapper.getErrorMessage(effect.failure, null)
                // Send suspends while the channel has no free capacity, delaying this handler's
                // return.
                notices.send(
                    Notice.alert(
                        message = noticeMessage
                    )
                )
            }
        }
    }
}
