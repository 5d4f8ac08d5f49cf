/*
 * Reports any throwable as an alert Notice on the channel. The throwable is not inspected, so
 * every failure shows the same default error text.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

class ErrorNoticeSender(
    private val channel: Channel<Notice>,
    private val context: Context
) {

    /**
     * send suspends until the channel has room for the notice.
     */
    suspend operator fun invoke(throwable: Throwable) {
        channel.run {
            send(
                element = Notice.alert(
                    message = context.getString(
                        R.string.auth_default_error
                    )
                )
            )
        }
    }
}
