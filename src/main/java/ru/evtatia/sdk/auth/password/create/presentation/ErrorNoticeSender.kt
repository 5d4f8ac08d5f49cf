/*
 * Sends one alert with the default error text, read from resources through the given context, and
 * suspends until the channel accepts it.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

suspend fun ErrorNoticeSender(channel: Channel<Notice>, context: Context) {
    channel.send(context.getString(R.string.auth_default_error).let { Notice.alert(it) })
}
