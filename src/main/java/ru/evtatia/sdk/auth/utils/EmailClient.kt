/*
 * Opens a mail app addressed to an email, sends an alert through the channel when no app can
 * handle it, and unwraps context wrappers to reach an Activity.
 */
package ru.evtatia.sdk.auth.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun openEmailClient(context: Context, email: String, channel: Channel<Notice>) {
    try {

        // Joining an empty list still emits the prefix, so the URI ends with a bare question mark.
        val uri = "mailto:$email" + listOf<String>().joinToString("&", prefix = "?")
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
        context.startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        // No email client installed, show an alert instead
        channel.send(Notice.alert(context.getString(R.string.auth_error_no_email_client)))
    }
}

/**
 * Recurses through baseContext and returns null when the chain ends without an Activity.
 */
fun Context.findActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
