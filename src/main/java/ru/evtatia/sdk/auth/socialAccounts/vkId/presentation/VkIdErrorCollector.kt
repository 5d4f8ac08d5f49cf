/*
 * Turns an error into an alert with the default error text, the same for every error, and suspends
 * until the channel accepts it.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun VkIdErrorCollector(
    it: Throwable,
    channel: Channel<Notice>,
    context: Context
) {
    val notice = Notice.alert(context.getString(R.string.auth_default_error))
    channel.send(notice)
}
