/*
 * Draws the modal sheet that asks the user to wait for confirmation: a title, a message, a
 * countdown line and a confirm button. A remembered CountdownScheduler counts towards
 * content.estimation. It writes the remaining time into timerTextState through updateTimerText,
 * and that recomposes the timer line. The button, dismissing the sheet and the scheduler's second
 * argument all receive onNextClicked.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.utils.CountdownScheduler
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaitConfirmationScreen(
    content: Content,
    sheetState: SheetState,
    onNextClicked: () -> Unit
) {
    val context = LocalContext.current
    // Stays empty until the scheduler's first tick, so the timer line first shows its template
    // with an empty argument.
    val timerTextState = remember {
        mutableStateOf("")
    }

    // Remembered so that recomposition keeps one scheduler. It captures context and onNextClicked
    // from the first composition only.
    val countdownScheduler = remember {
        CountdownScheduler(
            { millisUntilFinished ->
                updateTimerText(context, timerTextState, millisUntilFinished as Long)
            },
            onNextClicked
        )
    }

    // Counts down towards content.estimation. This is called once when the screen enters composition.
    LaunchedEffect(countdownScheduler) {
        // The effect is keyed on the remembered scheduler, so a later content.estimation is not
        // rescheduled while the screen stays composed.
        countdownScheduler.schedule(content.estimation)
    }

    // Dismissing the sheet takes the same path as pressing the button.
    YmModalBottomSheet(
        state = sheetState,
        onDismiss = onNextClicked,
        content = {
            Column(
                modifier = Modifier
                    .padding(YooTheme.dimens.spaceM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.auth_wait_confirmation_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = YooTheme.typography.title1,
                )
                Text(
                    text = stringResource(R.string.auth_wait_confirmation_content),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = YooTheme.dimens.spaceM),
                    style = YooTheme.typography.body,
                )
                Text(
                    text = stringResource(R.string.auth_wait_confirmation_timer, timerTextState.value),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = YooTheme.dimens.space4XL),
                    style = YooTheme.typography.body,
                )
            }

            PrimaryButtonView(
                text = stringResource(R.string.auth_wait_confirmation_ok),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    ),
                onClick = onNextClicked
            )
        }
    )
}

/**
 * Turns the remaining milliseconds into text by integer division, dropping partial seconds. For
 * example, 125000 ms gives 125 s, which is 2 min and 5 s and uses the minutes-and-seconds string.
 * 59999 ms gives 59 s and 0 min, so the seconds-only string is used with 59. The caller casts the
 * tick argument to Long, so a non-Long value would throw ClassCastException.
 */
private fun updateTimerText(context: Context, timerTextState: MutableState<String>, millisUntilFinished: Long) {
    val seconds = millisUntilFinished.div(1000)
    val minutes = seconds.div(60)
    val remainder = seconds.rem(60)
    timerTextState.value =
        if (minutes != 0L) {
            context.getString(R.string.auth_wait_confirmation_timer_minutes_seconds, minutes, remainder)
        } else {
            context.getString(R.string.auth_wait_confirmation_timer_seconds, remainder)
        }
}
