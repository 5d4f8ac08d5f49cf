/*
 * Icon views of the kit: a picture ([IconImageView]), a short text such as initials
 * ([IconValue*View]) or a vector ([IconVector*View]) on a shaped surface; the suffix picks the
 * surface colour (none, primary = tint, fade, fade inverse, alert fade). A disabled icon is dimmed.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

private val iconSize = 44.dp
private val symbolSize = 24.dp
private const val DISABLED_ALPHA = 0.3f

@Composable
private fun IconSurface(type: IconShapeType, background: Color, enabled: Boolean, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(iconSize)
            .alpha(if (enabled) 1f else DISABLED_ALPHA)
            .clip(type.toComposeShape())
            .background(background)
            .testTag("IconView"),
        contentAlignment = Alignment.Center,
    ) { content() }
}

@Composable
fun IconImageView(painter: Painter, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) {
    IconSurface(type, Color.Transparent, enabled) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(iconSize))
    }
}

@Composable
private fun IconValue(value: String, enabled: Boolean, type: IconShapeType, background: Color, textColor: Color) {
    IconSurface(type, background, enabled) {
        Text(text = value, style = YooTheme.typography.bodyMedium, color = textColor, maxLines = 1)
    }
}

@Composable
fun IconValueView(value: String, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconValue(value, enabled, type, YooTheme.colors.theme.icon.surfaceGhost, YooTheme.colors.type.primary)

@Composable
fun IconValuePrimaryView(value: String, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconValue(value, enabled, type, YooTheme.colors.theme.icon.surfaceTint, YooTheme.colors.type.inverse)

@Composable
fun IconValueFadeView(value: String, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconValue(value, enabled, type, YooTheme.colors.theme.icon.surfaceFade, YooTheme.colors.theme.icon.symbolTint)

@Composable
private fun IconVector(painter: Painter, enabled: Boolean, type: IconShapeType, background: Color, tint: Color) {
    IconSurface(type, background, enabled) {
        Icon(painter = painter, contentDescription = null, tint = tint, modifier = Modifier.size(symbolSize))
    }
}

@Composable
fun IconVectorView(painter: Painter, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE, tint: Color? = null) =
    IconVector(painter, enabled, type, YooTheme.colors.theme.icon.surfaceGhost, tint ?: YooTheme.colors.theme.icon.symbolDefault)

@Composable
fun IconVectorPrimaryView(painter: Painter, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconVector(painter, enabled, type, YooTheme.colors.theme.icon.surfaceTint, YooTheme.colors.theme.icon.symbolInverse)

@Composable
fun IconVectorFadeView(painter: Painter, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconVector(painter, enabled, type, YooTheme.colors.theme.icon.surfaceFade, YooTheme.colors.theme.icon.symbolTint)

@Composable
fun IconVectorFadeInverseView(painter: Painter, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconVector(painter, enabled, type, YooTheme.colors.theme.icon.surfaceInverse, YooTheme.colors.theme.icon.symbolTint)

@Composable
fun IconVectorAlertFadeView(painter: Painter, enabled: Boolean = true, type: IconShapeType = IconShapeType.CIRCLE) =
    IconVector(painter, enabled, type, YooTheme.colors.background.ghostAlert, YooTheme.colors.type.alert)
