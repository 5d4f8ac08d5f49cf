/*
 * Sends an alert notice into the message channel, using the default error string from resources as
 * its text.
 */
package ru.evtatia.sdk.auth.login.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun NoticeErrorAction(
    messageChannel: Channel<Notice>,
    context: Context,
    throwable: Throwable
) {
    val errorMessage = context.getString(R.string.auth_default_error)

    // Channel.send suspends until the channel can accept the notice.
    messageChannel.send(Notice.alert(message = errorMessage))
}
