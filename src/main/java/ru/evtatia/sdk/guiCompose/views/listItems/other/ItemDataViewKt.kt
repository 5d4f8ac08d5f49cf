/*
 * Renders a full-width list row with a title on the left and a value, optional icon or progress
 * spinner on the right, and an optional divider. ItemDataView only forwards to ItemTextView with a
 * different default value colour. ItemTextView measures its inner row after layout and stores half
 * of that width in remembered state. The next composition uses that state to cap the value block's
 * width, so the title keeps the rest.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

@Composable
fun ItemDataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = YooTheme.colors.type.primary,
    isProgress: Boolean = false,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Passes no painter and leaves singleLine and clickEnabled at their defaults, so this variant
    // is always clickable and wraps the value over as many lines as it needs.
    ItemTextView(title, value, modifier, valueColor, isProgress = isProgress, hasDivider = hasDivider, onClick = onClick)
}

@Composable
fun ItemTextView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = YooTheme.colors.type.secondary,
    valuePainter: Painter? = null,
    isProgress: Boolean = false,
    singleLine: Boolean = false,
    hasDivider: Boolean = false,
    clickEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Starts unbounded, so the first pass does not cap the value; the real cap comes only after
    // the first layout callback writes to this state and triggers recomposition.
    val textMaxWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    // Read during composition and handed to the layout callback, which gets sizes in pixels but
    // must write dp.
    val density = LocalDensity.current.density

    RippleTheme(rippleType = RippleType.Colored) {
        val interactionSource = remember { MutableInteractionSource() }
        // clickable comes before the padding, so the ripple and touch area cover the whole row,
        // including the start inset.
        Box(
            modifier = modifier
                .testTag("ItemTextView.root")
                .fillMaxWidth()
                .clickable(
                    enabled = clickEnabled,
                    onClick = onClick,
                    interactionSource = interactionSource,
                    indication = ripple()
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding comes before onGloballyPositioned in the chain, so the reported width
            // excludes this row's end padding and the Box's start padding.
            Row(
                modifier = Modifier
                    .padding(top = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceM, bottom = YooTheme.dimens.spaceM)
                    .fillMaxWidth()
                    .onGloballyPositioned { updateTextMaxWidth(density, textMaxWidth, it) }
                    .align(Alignment.Center),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With weight(1f) the title is measured after the value block and takes whatever
                // width is left over.
                Text(
                    modifier = Modifier.testTag("ItemTextView.title").weight(1f),
                    text = title,
                    style = YooTheme.typography.body,
                    color = ComposeUtils.primaryColor(YooTheme)
                )
                // The width cap is half the row width in dp, so a long value cannot push the title
                // out of view.
                Row(
                    modifier = Modifier
                        .widthIn(max = textMaxWidth.value.dp)
                        .padding(start = YooTheme.dimens.spaceM),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    valuePainter?.let {
                        Icon(painter = it, contentDescription = null, tint = valueColor)
                    }
                    // While progress is shown, the spinner replaces the value text, but an icon
                    // from valuePainter is still drawn before it.
                    if (isProgress) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .testTag("Button.progress")
                                .padding(horizontal = YooTheme.dimens.spaceS)
                                .size(YooTheme.dimens.buttonProgressSize),
                            color = YooTheme.colors.type.secondary,
                            strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth
                        )
                    } else {
                        // A single-line value is cut to one line with an ellipsis and keeps the
                        // default alignment. Otherwise it can wrap without limit and is aligned to
                        // the end.
                        Text(
                            modifier = Modifier.testTag("ItemTextView.value"),
                            text = value,
                            style = YooTheme.typography.bodyMedium,
                            color = valueColor,
                            textAlign = if (singleLine) null else TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1.takeIf { singleLine } ?: Int.MAX_VALUE
                        )
                    }
                }
            }
            // The divider sits inside the padded Box, so it starts after the spaceM start inset
            // rather than at the row's left edge.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}

// Limits the value block to half of the measured row width, converted to dp.
private fun updateTextMaxWidth(
    density: Float,
    state: MutableState<Float>,
    coordinates: LayoutCoordinates
) {
    // For example, a row 1000 px wide at density 2.5 gives 1000 × 0.5 / 2.5 = 200 dp. The callback
    // runs again on each layout, so the cap follows width changes.
    state.value = coordinates.size.width * 0.5f / density
}
