/*
 * Runs as a suspend function because the failure branch sends through the notice channel via
 * sendAlert, after the error mapper turns the failure into text; any AuxTokenEvent other than the
 * two types matched falls through with no effect.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity
import android.content.Intent

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFailed
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssued
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice

// Shows an alert on failure, or returns the issued token to the calling activity.
internal suspend fun auxTokenIssueResultHandler(
                                                send: Channel<Notice>,
                                                errorMapper: ErrorMessageProvider,
                                                activity: Activity?,
                                                result: AuxTokenEvent
) {
    when (result) {
        is AuxTokenIssueFailed -> send.sendAlert(errorMapper.failureMessage(result.failure))
        is AuxTokenIssued -> activity?.apply {
            // The result is set before finish() so that it reaches the caller when the activity
            // closes.
            setResult(Activity.RESULT_OK, Intent().putExtra("auxToken", result.auxToken))
            finish()
        }
    }
}
