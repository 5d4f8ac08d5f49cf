/*
 * Builds large two-line list rows in several variants that differ only in what appears on the
 * left. Each function maps its nullable parameters onto ListItem's three slots. The title,
 * subtitle, text type and emphasis flag always go into a ContentElement.Large. The left slot is
 * filled only when the variant's source (icon, image, value or vector) is non-null, and the right
 * slot only when caption is non-null. Modifier, enabled state and click handler pass straight to
 * ListItem, and the functions keep no state of their own.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail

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

/**
 * In the custom variant the caller supplies the icon composable itself, so there is no shape
 * parameter. iconBadge is wrapped together with the icon and is dropped whenever icon is null.
 */
@Composable
fun ItemCustomDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    icon: (@Composable () -> Unit)? = null,
    iconBadge: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    leftElement = icon?.let { LeftElement.Custom(it, iconBadge) },
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    rightElement = caption?.let {
        // captionColor and hint only reach the row through this Detail, so with caption null both
        // are discarded even if set. For example, hint = "x" with caption = null gives a row with
        // no right element at all.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * In the image variant, shape defaults to RECTANGLE, while every other variant with a shape
 * parameter defaults to CIRCLE.
 */
@Composable
fun ItemImageDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    image: Painter? = null,
    imageBadge: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    leftElement = image?.let {
        // Named arguments keep the painter, shape and badge matched to the right parameters
        // whatever order LeftElement.Image declares them in.
        LeftElement.Image(
            painter = it,
            iconShapeType = shape,
            badgePainter = imageBadge
        )
    },
    rightElement = caption?.let {
        // As in the other variants, a null caption leaves the right slot empty and ignores
        // captionColor and hint.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * The value variant shows a text value on the left and has no shape parameter, so any shaping here
 * comes from LeftElement.Value itself.
 */
@Composable
fun ItemValueDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    value: String? = null,
    background: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    leftElement = value?.let {
        // background is forwarded as given. When value is null it goes unused, because the left
        // slot stays empty.
        LeftElement.Value(it, background)
    },
    rightElement = caption?.let {
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * The fade value variant takes the same inputs as the plain value variant plus a shape, which
 * defaults to CIRCLE.
 */
@Composable
fun ItemValueFadeDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    value: String? = null,
    background: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    leftElement = value?.let {
        // background is passed as the element's badge. When value is null, both it and shape are
        // ignored.
        LeftElement.ValueFade(
            text = it,
            iconShapeType = shape,
            badgePainter = background
        )
    },
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    rightElement = caption?.let {
        // The right slot follows the same caption rule as every other variant.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * The primary value variant has exactly the same parameters as the fade value variant; only the
 * LeftElement type it builds differs.
 */
@Composable
fun ItemValuePrimaryDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    value: String? = null,
    background: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    leftElement = value?.let {
        // As in the fade value variant, background ends up as badgePainter, and both it and shape
        // are ignored when value is null.
        LeftElement.ValuePrimary(
            text = it,
            iconShapeType = shape,
            badgePainter = background
        )
    },
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    rightElement = caption?.let {
        // A null caption means no Detail, so captionColor and hint have no effect here.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * The plain vector variant is the only one that takes a tint. vectorTint may be null and is
 * forwarded unchanged as painterColor.
 */
@Composable
fun ItemVectorDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    vector: Painter? = null,
    vectorTint: Color? = null,
    vectorBadge: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    leftElement = vector?.let {
        // vectorTint, vectorBadge and shape all depend on vector, so with vector null none of them
        // reaches the row.
        LeftElement.Vector(
            painter = it,
            painterColor = vectorTint,
            badgePainter = vectorBadge,
            iconShapeType = shape
        )
    },
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    rightElement = caption?.let {
        // Caption gates the right element here too, so hint alone never shows.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * The fade vector variant is like the plain vector variant but has no tint parameter.
 */
@Composable
fun ItemVectorFadeDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    vector: Painter? = null,
    vectorBadge: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    leftElement = vector?.let {
        // No tint is passed here; VectorFade applies its own colouring.
        LeftElement.VectorFade(
            painter = it,
            badgePainter = vectorBadge,
            iconShapeType = shape
        )
    },
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    rightElement = caption?.let {
        // The right slot follows the same caption rule as the other variants.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)

/**
 * The primary vector variant has the same parameters as the fade vector variant and differs only
 * in building LeftElement.VectorPrimary.
 */
@Composable
fun ItemVectorPrimaryDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    captionColor: Color? = null,
    hint: String? = null,
    vector: Painter? = null,
    vectorBadge: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isEmphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    leftElement = vector?.let {
        // vectorBadge becomes badgePainter and shape becomes iconShapeType; both are skipped when
        // vector is null.
        LeftElement.VectorPrimary(
            painter = it,
            iconShapeType = shape,
            badgePainter = vectorBadge
        )
    },
    element = ContentElement.Large(title, subtitle, textType, isEmphasized),
    rightElement = caption?.let {
        // As in every variant, caption decides whether a right element exists. onClick may be null
        // and is forwarded to ListItem as is.
        RightElement.Detail(caption, captionColor, hint)
    },
    enabled = isEnabled,
    onClick = onClick
)
