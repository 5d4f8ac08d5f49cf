/*
 * Turns any failure into the same generic alert notice and sends it on the effects channel. The
 * throwable itself is not inspected, so every error produces identical text.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

class ErrorNoticeSender(
    private val effects: Channel<Notice>,
    private val context: Context
) {

    suspend operator fun invoke(e: Throwable) {
        val errorMessage = Notice.alert(context.getString(R.string.auth_default_error))
        effects.send(errorMessage)
    }
}
