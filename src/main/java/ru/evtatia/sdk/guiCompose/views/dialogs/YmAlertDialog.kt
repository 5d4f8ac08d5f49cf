/*
 * Renders a modal alert dialog with an optional title, optional body text and up to two action
 * buttons, with its width derived from the current screen width. YmAlertDialog builds a
 * card-styled column inside a Compose Dialog. For each button whose text is present, it hands a
 * combined click handler to SetAlertButton, which picks an alert-styled or a plain flat button.
 * Every button click runs its own callback and then onDismissRequest, so callers do not close the
 * dialog from those callbacks.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatAlertButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

/**
 * The dialog stays shown while this function is composed, so the caller must stop composing it
 * when onDismissRequest fires; that happens after either button click and on back press.
 */
@Composable
fun YmAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    actionPositiveText: String? = null,
    actionNegativeText: String? = null,
    isPositiveActionAlert: Boolean = false,
    isNegativeActionAlert: Boolean = false,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismissRequest: () -> Unit
) {
    // The value is an integer in dp, and the range check includes both bounds: 360 and 600 get the
    // fixed width, while 320 gets the proportion times 320 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Fixed width on screens from 360 to 600 dp, proportional to the screen otherwise
    val alertWidth =
        if (screenWidth in W360..W600) YooTheme.dimens.ymAlertDialogWidth
        else (YooTheme.dimens.ymAlertDialogWidthProportion * screenWidth).dp
    // Disabling outside-click dismissal means a stray tap beside the card never triggers
    // onDismissRequest, so the user must use a button or back.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = false
        )
    ) {
        // The caller's modifier comes first in the chain, so anything it sets runs before the
        // computed width, card background and vertical padding.
        Column(
            modifier = modifier
                .width(alertWidth)
                .background(
                    color = YooTheme.colors.theme.tintCard,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                )
                .padding(top = YooTheme.dimens.spaceL, bottom = YooTheme.dimens.spaceXS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty title skips the Text entirely, so its bottom spacing also disappears
            // rather than leaving a blank gap.
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("YmAlertDialog.title")
                        .padding(
                            start = YooTheme.dimens.spaceXL,
                            end = YooTheme.dimens.spaceXL,
                            bottom = YooTheme.dimens.spaceXS
                        ),
                    style = YooTheme.typography.title3
                )
            }
            if (!text.isNullOrEmpty()) {
                Text(
                    text = text,
                    modifier = Modifier
                        .testTag("YmAlertDialog.text")
                        .padding(
                            start = YooTheme.dimens.spaceXL,
                            end = YooTheme.dimens.spaceXL,
                            bottom = YooTheme.dimens.spaceXS
                        ),
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.body
                )
            }
            // Buttons are packed toward the end edge with fixed gaps, and the negative one is
            // emitted first, so the positive button sits at the far end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = YooTheme.dimens.spaceXS),
                horizontalArrangement = Arrangement.spacedBy(
                    space = YooTheme.dimens.spaceXS,
                    alignment = Alignment.End
                ),
                verticalAlignment = Alignment.Top
            ) {
                if (!actionNegativeText.isNullOrEmpty()) {
                    // Keyed on both lambdas, the combined handler is rebuilt only when either one
                    // changes; the action callback always runs before dismissal.
                    val clickAction = remember(onNegativeClick, onDismissRequest) {
                        { onNegativeClick.invoke(); onDismissRequest.invoke(); }
                    }
                    SetAlertButton(actionNegativeText, "YmAlertDialog.actionNegative", isNegativeActionAlert, clickAction)
                }
                if (!actionPositiveText.isNullOrEmpty()) {
                    val clickAction = remember(onPositiveClick, onDismissRequest) {
                        { onPositiveClick.invoke(); onDismissRequest.invoke(); }
                    }
                    SetAlertButton(actionPositiveText, "YmAlertDialog.actionPositive", isPositiveActionAlert, clickAction)
                }
            }
        }
    }
}

/**
 * Both branches pass identical text, tag and handler, so isAlert changes only the button's styling
 * component.
 */
@Composable
private fun SetAlertButton(
    text: String,
    testTag: String,
    isAlert: Boolean,
    clickAction:  () -> Unit
) = if (isAlert) {
    FlatAlertButtonView(
        text = text,
        modifier = Modifier.testTag(testTag),
        onClick = clickAction,
    )
} else {
    FlatButtonView(
        text = text,
        modifier = Modifier.testTag(testTag),
        onClick = clickAction,
    )
}

/**
 * These bounds are used only in the inclusive width range check above.
 */
private const val W360 = 360
private const val W600 = 600
