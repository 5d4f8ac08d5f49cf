/*
 * Show a clickable list item with a title, a trailing value slot, a thin progress bar and an
 * optional subtitle. ItemDetailProgressView only wraps a plain string in a one-line Text and
 * passes it to ItemProgressView as that slot. ItemProgressView measures its title row and its
 * progress track after layout and stores the widths in two remembered states. The two private
 * helpers turn those pixel sizes into dp, and the next composition uses the new values, so every
 * size lags one layout pass behind.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Fills the value slot with a single ellipsized line and never sets loading, so this variant
 * always shows the value and never the spinner.
 */
@Composable
fun ItemDetailProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ItemProgressView(
    modifier = modifier,
    title = title,
    subtitle = subtitle,
    progress = progress,
    hasDivider = hasDivider,
    onClick = onClick,
    value = {
        Text(
            text = value,
            modifier = Modifier.testTag(tag = "ItemProgressView.value"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = YooTheme.typography.bodyMedium,
        )
    },
)

/**
 * The FloatRange annotation on progress is only a lint hint and is not checked at runtime; the
 * value is simply multiplied into the bar width.
 */
@Composable
fun ItemProgressView(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
    loading: Boolean = false,
    value: @Composable BoxScope.() -> Unit,
) {
    // Starts at Float.MAX_VALUE so that, before the row has been measured, widthIn puts no real
    // limit on the value box.
    val textMaxWidth = remember {
        mutableStateOf(Float.MAX_VALUE)
    }
    // Holds the track width in dp once it is measured; before that, the fill width is MAX_VALUE
    // times progress, which is zero only when progress is zero.
    val progressWidth = remember {
        mutableStateOf(Float.MAX_VALUE)
    }
    val density = LocalDensity.current.density
    val theme = YooTheme

    RippleTheme(rippleType = RippleType.Colored) {
        // Remembered so the ripple's press state survives recompositions caused by the width
        // measurements.
        val source = remember { MutableInteractionSource() }
        // clickable comes before padding, so the padded start area also reacts to taps and shows
        // the ripple.
        Box(
            modifier = modifier
                .testTag(tag = "ItemProgressView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = source,
                    indication = ripple(),
                    onClick = onClick,
                )
                .padding(start = theme.dimens.spaceM)
                .requiredHeightIn(min = theme.dimens.listItemDefaultSize),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        top = theme.dimens.spaceM,
                        end = theme.dimens.spaceM,
                        bottom = theme.dimens.spaceM,
                    )
                    .fillMaxWidth(),
            ) {
                // remember(density) keeps the callback stable between recompositions and rebuilds
                // it when density changes, because the lambda captures that density.
                Row(
                    modifier = Modifier.onGloballyPositioned(
                        onGloballyPositioned = remember(density) {
                            { coordinates: LayoutCoordinates ->
                                measureTextMaxWidth(density, textMaxWidth, coordinates)
                            }
                        },
                    ),
                ) {
                    // weight(1f) lets the title take whatever the value box leaves, so a long
                    // title is ellipsized rather than pushing the value out of the row.
                    Text(
                        text = title,
                        modifier = Modifier
                            .testTag(tag = "ItemProgressView.title")
                            .weight(weight = 1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = theme.typography.bodyMedium,
                    )
                    // Width is capped by the measured limit; with a 720 px row at density 2, the
                    // value box may be at most 180 dp.
                    Box(
                        modifier = Modifier
                            .widthIn(max = textMaxWidth.value.dp)
                            .padding(start = theme.dimens.spaceXS),
                        contentAlignment = Alignment.TopEnd,
                        // While loading, a spinner stands in place of the value.
                        content = {
                            if (loading) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .testTag("ItemProgressView.loading")
                                        .size(theme.dimens.buttonProgressSize),
                                    color = theme.colors.type.secondary,
                                    strokeWidth = theme.dimens.buttonProgressStrokeWidth,
                                )
                            } else {
                                value()
                            }
                        },
                    )
                }
                // The grey track fills the column width, and its own measured size feeds
                // progressWidth.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = theme.dimens.spaceS)
                        .height(theme.dimens.progressHeight)
                        .background(color = theme.colors.background.border)
                        .onGloballyPositioned(
                            onGloballyPositioned = remember(density) {
                                { coordinates: LayoutCoordinates ->
                                    measureProgressWidth(density, progressWidth, coordinates)
                                }
                            },
                        ),
                    content = {
                        Spacer(
                            modifier = Modifier
                                .width((progressWidth.value * progress).dp)
                                .height(theme.dimens.progressHeight)
                                .background(color = theme.colors.tintColor),
                        )
                    },
                )
                // With a null subtitle nothing is added, so the column ends at the progress bar.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .testTag(tag = "ItemProgressView.subtitle")
                            .padding(top = theme.dimens.spaceXS),
                        color = theme.colors.textColors.secondary,
                        style = theme.typography.caption1,
                    )
                }
            }
            // Box stacks its children, so the divider is laid out in the same Box as the column
            // rather than below it.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}

// Converts the measured width from pixels to dp.
private fun measureProgressWidth(maxParentWidth: Float, width: MutableState<Float>, coordinates: LayoutCoordinates) {
    // Dividing by density gives dp, for example 700 px at density 2.5 gives 280 dp. Writing the
    // state starts a new composition that uses this width.
    width.value = coordinates.size.width / maxParentWidth
}

// The value may take at most half of the row width, converted from pixels to dp.
private fun measureTextMaxWidth(maxParentWidth: Float, maxTextWidth: MutableState<Float>, coordinates: LayoutCoordinates) {
    // 720 px at density 2 gives 720 × 0.5 / 2 = 180 dp. The value is only rewritten on layout, so
    // a change in row width shows up one pass later.
    maxTextWidth.value = coordinates.size.width * 0.5f / maxParentWidth
}
