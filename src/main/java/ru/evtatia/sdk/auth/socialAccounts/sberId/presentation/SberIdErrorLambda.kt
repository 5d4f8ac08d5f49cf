/*
 * Turns any sign-in error into one generic alert notice sent to a channel.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal class SberIdErrorLambda(
    val noticeChannel: Channel<Notice>,
    val appContext: Context
) {
    /**
     * The throwable is ignored, and send suspends until the channel accepts the notice.
     */
    suspend operator fun invoke(throwable: Throwable) {
        noticeChannel.send(Notice.alert(appContext.getString(R.string.auth_default_error)))
    }
}
