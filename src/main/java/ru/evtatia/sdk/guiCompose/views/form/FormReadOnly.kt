package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Read only view: show title and value.
 * Also could add divider
 * @param title text at start
 * @param subtitle text at end
 * @param modifier the modifier to apply to this view. Optional.
 * @param hasDivider when `true` will show line at the bottom of the view. Default `false`
 */
@Composable
public fun FormReadOnly(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
) {
    RippleTheme(RippleType.Colored) {
        // The height is a minimum only; taller content still grows the box.
        Box(
            modifier
                .fillMaxWidth()
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
        ) {
            // The row fills the box width and is centered inside the box
            Row(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Row measures unweighted children first, so the subtitle takes its natural width
                // and the title gets only what is left, cut to one line with an ellipsis.
                Text(
                    title,
                    Modifier.weight(1f),
                    style = YooTheme.typography.body,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // No weight, style or line limit is set here, so a long subtitle keeps its width
                // and may wrap onto extra lines.
                Text(
                    subtitle
                )
            }
            // As a later child of the Box, the divider is layered over the row instead of stacked
            // below it.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
