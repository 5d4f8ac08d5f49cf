/*
 * Describes, as plain data, what a list item shows at its left: a composable, a painter or a text,
 * each with an optional badge painter. Because the class is sealed, a when over its variants can
 * be exhaustive.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType

sealed class LeftElement {
    /**
     * Declared on the base class so a badge can be read from any variant without a type check.
     */
    abstract val badgePainter: Painter?

    data class Custom(
        val content: @Composable () -> Unit,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    /**
     * Unlike the other shaped variants, Image defaults to RECTANGLE rather than CIRCLE.
     */
    data class Image(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.RECTANGLE,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    /**
     * Only this variant carries painterColor, which defaults to null.
     */
    data class Vector(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        val painterColor: Color? = null,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    data class VectorFade(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    data class VectorPrimary(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    data class ValuePrimary(
        val text: String,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    data class ValueFade(
        val text: String,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null
    ) : LeftElement()

    /**
     * Unlike ValuePrimary and ValueFade, Value takes no iconShapeType.
     */
    data class Value(
        val text: String,
        override val badgePainter: Painter? = null
    ) : LeftElement()
}
