package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpState

/**
 * Opens the help webpage in a browser as an action for the given state event, or sends an error notice if no browser can open it.
 *
 * @param state a handled state.
 * @param context a context to start activity.
 * @param channel a channel to send notice.
 */
internal suspend fun openBrowserAction(
    state: ConfirmationHelpState,
    context: Context,
    channel: Channel<Notice>
) {
    // Starting the view intent throws ActivityNotFoundException when no installed app can handle
    // the URL. Only that case becomes an alert; any other exception reaches the caller.
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(ConfirmationHelpScreen.HELP_URL)
        ContextCompat.startActivity(context, intent, null)
    } catch (e: ActivityNotFoundException) {
        // send suspends while the channel has no free capacity.
        channel.send(Notice.alert(context.getString(R.string.two_fa_error_no_browser)))
    }
}
