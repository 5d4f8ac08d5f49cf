package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** The digits a code field keeps of what is typed: the leading run of digits. */
internal val dimensRegex = Regex("\\d*")

/**
 * One cell of a code field: the character of [text] at [index], framed in the accent colour
 * while it is the next one to type.
 */
@Composable
internal fun CharView(index: Int, text: String, modifier: Modifier = Modifier) {
    val isNext = index == text.length
    Box(
        modifier = modifier
            .padding(horizontal = YooTheme.dimens.space3XS)
            .size(width = YooTheme.dimens.space3XL, height = YooTheme.dimens.space4XL)
            .border(
                width = if (isNext) 2.dp else YooTheme.dimens.dividerHeight,
                color = if (isNext) YooTheme.colors.theme.tint else YooTheme.colors.background.border,
                shape = RoundedCornerShape(YooTheme.dimens.radiusS),
            )
            .testTag("CharView.$index"),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text.getOrNull(index)?.toString().orEmpty(), style = YooTheme.typography.title2)
    }
}
