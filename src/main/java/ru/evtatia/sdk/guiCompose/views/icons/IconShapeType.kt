/*
 * Maps each icon shape option to a Compose Shape, so callers pick a shape by enum value instead of
 * building it themselves.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

enum class IconShapeType { CIRCLE, ROUNDED_CORNER, RECTANGLE }

private val roundedCornerShapeRadius = 10.dp

internal fun IconShapeType.toComposeShape(): Shape {
    return when (this) {
        IconShapeType.CIRCLE -> CircleShape
        // Only this option uses the fixed 10.dp corner radius; the other two options have no size
        // setting.
        IconShapeType.ROUNDED_CORNER -> RoundedCornerShape(roundedCornerShapeRadius)
        IconShapeType.RECTANGLE -> RectangleShape
    }
}
