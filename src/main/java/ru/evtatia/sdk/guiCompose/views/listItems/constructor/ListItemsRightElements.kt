package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

/** A list item's right element; a disabled item dims it. */
@Composable
internal fun View(element: RightElement, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val dimmed = modifier.alpha(if (enabled) 1f else disabledAlpha)
    when (element) {
        // Placeholder art: the bonus mark is a plain tinted dot.
        RightElement.Bonus -> Box(
            dimmed.size(YooTheme.dimens.spaceXS).clip(CircleShape).background(YooTheme.colors.theme.tint),
        )
        is RightElement.Icon -> Box(dimmed) {
            Icon(
                painter = element.painter,
                contentDescription = null,
                tint = element.tint ?: YooTheme.colors.theme.icon.symbolDefault,
                modifier = Modifier.size(YooTheme.dimens.imageSizeS),
            )
            element.badgePainter?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(YooTheme.dimens.avatarBadgeSize).clip(CircleShape).align(Alignment.BottomEnd),
                )
            }
        }
        is RightElement.Detail -> Column(dimmed, verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS), horizontalAlignment = Alignment.End) {
            ListItemTitleText(text = element.value, type = TextType.SECONDARY, color = element.valueColor)
            element.subvalue?.let { ListItemSubtitleText(text = it) }
        }
        is RightElement.Link -> ListItemTitleText(
            text = element.value,
            modifier = dimmed,
            color = element.valueColor ?: YooTheme.colors.theme.button.textLink,
        )
        RightElement.Action -> Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = YooTheme.colors.type.ghost,
            modifier = dimmed,
        )
        is RightElement.Tag -> {
            val inverse = element.tagButtonType == TagButtonType.INVERSE
            Text(
                text = element.value,
                style = YooTheme.typography.caption1,
                color = if (inverse) YooTheme.colors.type.inverse else YooTheme.colors.theme.tint,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = dimmed
                    .alpha(if (element.enabled) 1f else disabledAlpha)
                    .background(
                        if (inverse) YooTheme.colors.theme.tint else YooTheme.colors.theme.tintGhost,
                        RoundedCornerShape(YooTheme.dimens.radiusS),
                    )
                    .padding(horizontal = YooTheme.dimens.spaceXS, vertical = YooTheme.dimens.space4XS),
            )
        }
    }
}
