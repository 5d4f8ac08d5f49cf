package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** A chip's look (written from its callers, which name the tinted one). */
enum class ChipViewStyle { Tint }

/**
 * A chip: [title] on a rounded plate of the [style]'s colours; a selected chip is filled, a
 * disabled one dimmed and deaf to taps.
 */
@Composable
fun ChipView(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    style: ChipViewStyle = ChipViewStyle.Tint,
    onClick: () -> Unit = {},
) {
    val colors = YooTheme.colors.theme
    val (background, text) = when (style) {
        ChipViewStyle.Tint -> if (selected) colors.tint to YooTheme.colors.type.inverse else colors.tintGhost to colors.tint
    }
    Text(
        text = title,
        color = text,
        style = YooTheme.typography.caption1,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
            .alpha(if (enabled) 1f else 0.3f)
            .background(background, RoundedCornerShape(YooTheme.dimens.radiusS))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = YooTheme.dimens.spaceXS, vertical = YooTheme.dimens.space4XS)
            .testTag("ChipView"),
    )
}
