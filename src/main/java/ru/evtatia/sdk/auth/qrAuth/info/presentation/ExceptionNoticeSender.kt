/*
 * Turns every exception reported by the view model into one alert notice with the default error
 * text and sends it to the screen's notice channel.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal class ExceptionNoticeSender(private val channel: Channel<Notice>, private val context: Context) {

    suspend operator fun invoke(throwable: Throwable) {
        val notice = when (throwable) {
            else -> Notice.alert(context.getString(R.string.auth_default_error))
        }
        channel.send(notice)
    }
}
