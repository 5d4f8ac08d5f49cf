/*
 * Reports view-model exceptions to the user by posting an alert notice to the host's channel.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal class ErrorNoticeSender(
    private val noticeChannel: Channel<Notice>,
    private val context: Context
) {
    /**
     * The error itself is not used: every failure shows the same default error text. The call
     * suspends while the channel cannot accept the notice.
     */
    suspend fun send(error: Throwable) {
        noticeChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
}
