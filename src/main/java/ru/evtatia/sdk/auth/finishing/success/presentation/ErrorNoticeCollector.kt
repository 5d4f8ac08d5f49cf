/*
 * Turns any thrown error into an alert notice with the default auth error text and sends it into
 * the shared notice channel.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal class ErrorNoticeCollector(
    private val channel: Channel<Notice>,
    private val context: Context
) {
    suspend operator fun invoke(e: Throwable) {
        // The call suspends while the channel has no room for the notice.
        channel.send(
            Notice.alert(message = context.getString(R.string.auth_default_error))
        )
    }
}
