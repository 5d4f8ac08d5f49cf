/*
 * Hosts the QR auth success screen. The screen's confirm button and the system back press both
 * reach the view model as OnCloseClick actions. The SuccessScreenClosed effect finishes the
 * hosting Activity with RESULT_OK. Any view model exception becomes a generic alert notice, sent
 * through a channel that the screen reads.
 */
@file:JvmName("QrAuthSuccessController")

package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.runtime.currentComposer
import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
@JvmName("SuccessController")
fun SuccessContent(
    model: RuntimeViewModel<*, QrAuthSuccessAction, QrAuthSuccessEffect>,
    config: QrAuthConfig
) {
    val context: Context = LocalContext.current
    val activity: Activity? = LocalActivity.current
    // A default Channel is a rendezvous channel, so each send waits until the screen receives the
    // notice; remember keeps the same channel across recompositions.
    val noticesChannel = remember { Channel<Notice>() }

    model.effects.observe { event ->
        when (event) {
            QrAuthSuccessEffect.SuccessScreenClosed -> {
                // When no Activity is present in the composition, the close effect is ignored.
                if (activity != null) {
                    activity.setResult(
                        Activity.RESULT_OK
                    )
                    activity.finish()
                }
            }
        }
    }

    model.exceptions.observe {
        noticesChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    QrAuthSuccessScreenKt.QrAuthSuccessScreen(
        noticesChannel,
        config,
        model::onConfirm,
        currentComposer,
        0,
    )

    // Back press dispatches the same action as the confirm button, so both paths close the screen.
    BackHandler(onBack = model::onContinue)
}

private fun RuntimeViewModel<*, QrAuthSuccessAction, QrAuthSuccessEffect>.onConfirm() {
    handleAction(QrAuthSuccessAction.OnCloseClick)
}

private fun RuntimeViewModel<*, QrAuthSuccessAction, QrAuthSuccessEffect>.onContinue() {
    handleAction(QrAuthSuccessAction.OnCloseClick)
}
