/*
 * Defines two design-time previews, one per direction, that paint a white box through
 * TooltipArrowShape at the theme's tooltip arrow size. The JvmName annotation sets the JVM class
 * to TooltipArrowShapeKt; a file of this name would otherwise compile to TooltipArrowShapeKtKt.
 */
@file:JvmName("TooltipArrowShapeKt")

package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Preview
@Composable
private fun TooltipArrowShapeTopSample() {
    Box (
        modifier = Modifier.size(YooTheme.dimens.tooltipArrowWidth, YooTheme.dimens.tooltipArrowHeight)
            .background(Color.White, TooltipArrowShape(TooltipDirection.Top))
    )
}

@Preview
@Composable
private fun TooltipArrowShapeBottomSample() {
    // This box is the same size as the Top preview, so only the apex position differs.
    Box (
        modifier = Modifier.size(YooTheme.dimens.tooltipArrowWidth, YooTheme.dimens.tooltipArrowHeight)
            .background(Color.White, TooltipArrowShape(TooltipDirection.Bottom))
    )
}
