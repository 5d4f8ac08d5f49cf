/*
 * Sends one alert notice whose text is the default auth error string, read from resources through
 * the given context.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import android.content.Context
import kotlinx.coroutines.channels.SendChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal object ErrorNoticeSender {

    suspend fun send(
        channel: SendChannel<Notice>,
        context: Context
    ) {
        // send suspends until the channel accepts the notice.
        channel.send(
            Notice.alert(
                message = context.getString(R.string.auth_default_error)
            )
        )
    }
}
