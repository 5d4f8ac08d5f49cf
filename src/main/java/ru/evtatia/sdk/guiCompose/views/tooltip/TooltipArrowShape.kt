/*
 * Builds a triangle that fills the given size as a Compose Shape outline. For Top the apex sits at
 * the bottom-center, and for Bottom it sits at the top-center.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TooltipArrowShape(private val direction: TooltipDirection) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        when (direction) {
            TooltipDirection.Top -> {
                // No moveTo comes first, so the path starts at the origin. For a 16x8 size the
                // vertices are (0,0), (8,8) and (16,0).
                path.lineTo(size.width/2, size.height)
                path.lineTo(size.width, 0f)
                path.lineTo(0f, 0f)
            }
            TooltipDirection.Bottom -> {
                // The base lies along the bottom edge, so the apex at (width/2, 0) points up.
                path.moveTo(0f, size.height)
                path.lineTo(size.width/2, 0f)
                path.lineTo(size.width, size.height)
                path.lineTo(0f, size.height)
            }
        }
        return Outline.Generic(path)
    }
}
