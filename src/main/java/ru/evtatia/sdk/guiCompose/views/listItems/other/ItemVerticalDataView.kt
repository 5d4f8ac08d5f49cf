/*
 * Renders a clickable list row with a small caption above a larger value, and an optional divider.
 * Everything runs inside a RippleTheme set to the colored ripple type, so the ripple() indication
 * below picks up that styling. The outer Box handles the click, ripple, root test tag, start
 * padding and minimum height, all taken from theme dimens. The inner Column supplies the remaining
 * padding and stacks the two texts.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Displays a title with a data value below it.
 *
 * @param title text of the title
 * @param value parameter represents a data item
 * @param modifier [Modifier] applied to the root
 * @param onClick the callback to be invoked when this elements is clicked
 * @param hasDivider the flag needed to show or hide divider
 */
@Composable
fun ItemVerticalDataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = RippleTheme(rippleType = RippleType.Colored) {
    // Remembered so the same source survives recomposition; clickable and ripple share it, which
    // lets press events drive the ripple.
    val source = remember { MutableInteractionSource() }

    // let only binds YooTheme to a short name for the dimens, typography and colors used below.
    YooTheme.let { theme ->
        Box(
            modifier = modifier
                .testTag("ItemVerticalDataView.root")
                .fillMaxWidth()
                .clickable(
                    indication = ripple(),
                    interactionSource = source,
                    onClick = onClick,
                )
                .padding(start = theme.dimens.spaceM)
                .requiredHeightIn(min = theme.dimens.listItemLargeSize),
            contentAlignment = Alignment.TopStart,
        ) {
            // Start padding is 0 because the Box already applied spaceM on the start side, so the
            // total inset on each side is spaceM.
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, top = theme.dimens.spaceM, end = theme.dimens.spaceM, bottom = theme.dimens.spaceM)
                    .fillMaxWidth()
                    .align(alignment = Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is de-emphasised with the secondary color and the smaller caption1
                // style.
                Text(
                    modifier = Modifier
                        .testTag("ItemVerticalDataView.title"),
                    text = title,
                    color = ComposeUtils.secondaryColor(theme),
                    style = theme.typography.caption1
                )

                // No color is passed, so the value uses the default text color with body style.
                Text(
                    modifier = Modifier
                        .testTag("ItemVerticalDataView.value"),
                    text = value,
                    style = theme.typography.body,
                )
            }
            // Defaults to false, so rows show no divider unless asked; the divider is a second
            // child of the same Box.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
