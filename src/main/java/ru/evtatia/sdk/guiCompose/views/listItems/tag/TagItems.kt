/*
 * Wraps the shared ListItem builder in a set of composables that each put a title in the content
 * slot, an optional tag on the right and one kind of optional left element. Every function maps
 * its parameters the same way. A non-null text becomes RightElement.Tag with tagEnabled and
 * variant, and one nullable key parameter decides whether its LeftElement subtype is built. The
 * title and textType become ContentElement.Default, while modifier, enabled and onClick go to
 * ListItem unchanged. The functions keep no state of their own, so each call constructs new
 * element objects from its arguments.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

/**
 * Builds a row from a title, an optional custom left slot and an optional tag on the right.
 * The list item has no highlighted state, so highlighted and contentHighlighted go nowhere.
 * tagEnabled affects only the tag, so it can differ from enabled.
 */
@Composable
public fun ItemCustomTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // With text = null the rightElement is null and no tag is built. With content = null the left
    // slot stays null and painter is dropped even when it is set, because painter is only carried
    // inside LeftElement.Custom.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = content?.let { LeftElement.Custom(it, painter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Builds a row whose left slot is LeftElement.Image, created only when painter is non-null;
 * secondaryPainter and iconShape are passed into it and are lost when painter is null. iconShape
 * defaults to RECTANGLE here, while the value and vector variants that take a shape default to
 * CIRCLE.
 */
@Composable
public fun ItemImageTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    painter: Painter? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    iconShape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) {
    // The tag and the image are decided independently, so all four present or absent combinations
    // can reach ListItem; for example, painter set and text null gives an image with no tag.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = painter?.let { LeftElement.Image(it, iconShape, secondaryPainter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Builds a row whose left slot is LeftElement.ValueFade, keyed on value rather than on painter.
 * value = null leaves the slot null and discards painter and iconShape, while value set with
 * painter null still builds the element with a null painter.
 */
@Composable
public fun ItemValueFadeTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Only the LeftElement subtype differs from ItemValuePrimaryTagView; the tag and content
    // mapping is identical.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = value?.let { LeftElement.ValueFade(it, iconShape, painter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Same parameters and null handling as ItemValueFadeTagView, but the left slot is
 * LeftElement.ValuePrimary.
 */
@Composable
public fun ItemValuePrimaryTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = value?.let { LeftElement.ValuePrimary(it, iconShape, painter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Builds a row whose left slot is LeftElement.Value, made from value and painter only. Unlike the
 * other value variants it takes no iconShape, so no shape is passed to the left element.
 */
@Composable
public fun ItemValueTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // value decides whether the left element exists; painter alone, with value null, produces a
    // null leftElement.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = value?.let { LeftElement.Value(it, painter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Builds a row whose left slot is LeftElement.VectorFade, created only when painter is non-null,
 * with iconShape and the optional secondaryPainter passed after it.
 */
@Composable
public fun ItemVectorFadeTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    painter: Painter? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // secondaryPainter may be null inside the element, but it cannot take effect without painter,
    // because the whole left element depends on painter.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = painter?.let { LeftElement.VectorFade(it, iconShape, secondaryPainter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Same parameters and null handling as ItemVectorFadeTagView, but the left slot is
 * LeftElement.VectorPrimary.
 */
@Composable
public fun ItemVectorPrimaryTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    painter: Painter? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // The tag is built from text alone, so painter null with text set gives a title and a tag with
    // a null leftElement.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = painter?.let { LeftElement.VectorPrimary(it, iconShape, secondaryPainter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Builds a row whose left slot is LeftElement.Vector, the only variant here that also takes a
 * color. color stays nullable and is passed between iconShape and secondaryPainter.
 */
@Composable
public fun ItemVectorTagView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    text: String? = null,
    tagEnabled: Boolean = true,
    painter: Painter? = null,
    color: Color? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    variant: TagButtonType = TagButtonType.NORMAL,
    contentHighlighted: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // painter gates the left element, so color and secondaryPainter have no effect when painter is
    // null. For example, painter = null with color set yields a row with only the title and, if
    // text is given, the tag.
    ListItem(
        rightElement = text?.let { RightElement.Tag(it, tagEnabled, variant) },
        leftElement = painter?.let { LeftElement.Vector(it, iconShape, color, secondaryPainter) },
        element = ContentElement.Default(
            title = title,
            titleType = textType,
        ),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}
