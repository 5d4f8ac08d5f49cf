/*
 * Sends an alert notice with the library's default error text, suspending until the channel
 * accepts it.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.content.Context

import kotlinx.coroutines.channels.SendChannel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun sendDefaultErrorNotice(send: SendChannel<Notice>, context: Context) {
    send.send(Notice.alert(context.getString(R.string.auth_default_error)))
}
