/*
 * Shows a flat button that is disabled with countdown text until a given time, then becomes
 * clickable with a done label. Remembered state holds the tick text and a resend flag, and the
 * callbacks given to ResendTimer write into them.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.threeten.bp.LocalDateTime

import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

@Composable
internal fun ResendTimerButton(
        modifier: Modifier,
        doneTextId: Int,
        timerTextId: Int,
        time: LocalDateTime,
        enabled: Boolean,
        onClick: () -> Unit
) {
    val timerText = remember { mutableStateOf("") }
    val enableResend = remember { mutableStateOf(false) }
    val onTimerTick = remember { { text: String -> timerText.value = text } }
    val onTimerFinish = remember { { enableResend.value = true } }
    // The timer is remembered per target time, so recomposition does not start another one; it is
    // cancelled when the time changes or the button leaves the composition
    val timer = remember(time) { ResendTimer(onTimerTick, onTimerFinish).apply { start(time) } }
    DisposableEffect(timer) { onDispose { timer.cancel() } }
    // This is recomputed from the clock on every composition, so a past time enables the button
    // even if the finish callback has not run.
    enableResend.value = time.isBefore(LocalDateTime.now())
    val resendButtonText = if (enableResend.value) {
        stringResource(doneTextId)
    } else {
        stringResource(timerTextId, timerText.value)
    }
    // The button is clickable only when resend is due and the caller also passes enabled.
    FlatButtonView(
            resendButtonText,
            modifier,
            enableResend.value && enabled,
            onClick
    )
}
