/*
 * Queues a generic localized error alert onto a notice channel; send suspends while the channel
 * cannot accept another element.
 */
package ru.evtatia.sdk.auth.loading.presentation

import android.content.Context

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal class ErrorNoticeSender(
    private val channel: Channel<Notice>,
    private val context: Context
){
    suspend fun send(){
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
}
