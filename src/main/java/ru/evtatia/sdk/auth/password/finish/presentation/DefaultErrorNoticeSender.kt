/*
 * Sends one generic alert notice, built from the default auth error string, to the notice channel;
 * send suspends until the channel accepts it.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * Send Error notice
 * @param channel - notice channel
 * */
@Suppress("FunctionNaming")
internal class DefaultErrorNoticeSender(
    private val channel: Channel<Notice>,
    private val context: Context,
    ) {
    suspend operator fun invoke(error: Throwable) {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
}
