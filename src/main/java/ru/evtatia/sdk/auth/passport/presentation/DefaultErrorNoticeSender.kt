package ru.evtatia.sdk.auth.passport.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * Sends the default error notice to the notice channel.
 */
internal class DefaultErrorNoticeSender(
    private val channel: Channel<Notice>,
    private val context: Context
) {

    /**
     * Emits the default alert notice.
     */
    suspend fun send() {
        // This is the same default error text that failed social account launches show. It
        // suspends until the channel accepts the notice.
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
}
