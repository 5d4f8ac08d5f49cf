package ru.evtatia.sdk.auth.email.confirm.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.views.notice.Notice

// Error handler that reports any failure to the user with the default error notice
internal fun DefaultErrorNoticeSender(
    channel: Channel<Notice>,
    context: Context
): suspend (Throwable) -> Unit = {
    channel.send(
        Notice.alert(context.getString(ru.evtatia.sdk.auth.R.string.auth_default_error))
    )
}
