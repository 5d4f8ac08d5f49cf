/*
 * Routes an API failure either to a screen callback or to an alert Notice on a channel. The two
 * overloads differ in the special case they intercept: a too-frequent resend or an expired
 * registration process.
 */
package ru.evtatia.sdk.auth.utils

import java.time.OffsetDateTime
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun Channel<Notice>.sendFailure(
    failure: Failure,
    errorMessageProvider: ErrorMessageProvider,
    setDelayOfResend: (OffsetDateTime) -> Unit,
) {
    if (failure is FeatureFailure
        && failure.error is ErrorTooFrequentlyResend
    ) {
        // Only the next permitted resend time is passed on, and no alert is sent for this case.
        setDelayOfResend((failure.error as ErrorTooFrequentlyResend).nextResendFrom)
    } else {
        sendAlert(errorMessageProvider.failureMessage(failure))
    }
}

/**
 * An expired process goes to [onTimeoutFailure] (the screens ask to start again); other failures
 * are shown as alerts.
 */
internal suspend fun Channel<Notice>.sendFailure(
    failure: Failure,
    errorMessageProvider: ErrorMessageProvider,
    onTimeoutFailure: () -> Unit,
) {
    if (failure is FeatureFailure && failure.error is RegistrationProcessError.ProcessExpired) {
        onTimeoutFailure()
    } else {
        sendAlert(errorMessageProvider.failureMessage(failure))
    }
}

/**
 * Wraps the text in an alert Notice, and send suspends until the channel accepts it.
 */
internal suspend fun Channel<Notice>.sendAlert(message: String) {
    send(Notice.alert(message))
}
