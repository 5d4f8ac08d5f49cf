/*
 * Draws a single-line text button with no elevation, a fixed height and rounded corners, taking
 * its colors and enabled state from the caller. The Material button sits inside a RippleTheme
 * using the chosen ripple type, and its sizes and text style come from YooTheme. Test tags on the
 * button and the text let UI tests find each part.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FlatButton(
    text: String,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    enabled: Boolean,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit
) {
    // Every part of the button is composed inside this wrapper, so the ripple type passed in
    // governs the whole button.
    RippleTheme(rippleType = type) {
        // All three elevations (default, pressed, disabled) are zero, so the button stays flat in
        // every state. Content padding is zero too, so the text's own horizontal padding sets the
        // inner spacing. The caller's modifier is applied first, then the fixed height and the
        // clip.
        Button(
            onClick = { onClick() },
            enabled = enabled,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            contentPadding = PaddingValues(0.dp),
            colors = buttonsColors,
            modifier = modifier.testTag("Button.button").height(YooTheme.dimens.buttonFlatHeight)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS))
        ) {
            // Setting the style color to Unspecified lets the text take the content color that
            // buttonsColors gives for the current enabled state. Long labels are cut to one line
            // with an ellipsis.
            Text(
                text = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
                modifier = Modifier.testTag("Button.text").padding(horizontal = YooTheme.dimens.spaceXS)
            )
        }
    }
}
