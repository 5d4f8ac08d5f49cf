/*
 * Builds large list-item composables that each turn their parameters into a single ListItem call
 * and keep no state of their own. Every variant sends title, subtitle and textType into
 * ContentElement.Large, and fills the right slot with a RightElement.Icon only when trailingIcon
 * is non-null. The variants differ in which LeftElement they build and which parameter decides
 * whether it exists: value for the value variants, leadingIcon for the image and vector variants,
 * and leadingContent for the custom one. onClick and modifier go to ListItem unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon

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
 * A large list item with a value on the left and an optional icon on the right. Each side slot is
 * built only from its main input. With value null there is no left element and leadingBadge is
 * ignored. With trailingIcon null, backgroundColor and trailingBadge are ignored. The list item
 * has no selected, checked or text-enabled state, so isSelected, isChecked and isEnabled go nowhere.
 */
@Composable
public fun ItemValueFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = value?.let { LeftElement.ValueFade(value, shapeType, leadingBadge) },
    rightElement = trailingIcon?.let {
        // backgroundColor is passed as the icon's tint, and its default Color.Unspecified is
        // handed on unchanged, so what an unspecified tint looks like is up to RightElement.Icon.
        RightElement.Icon(
            painter = trailingIcon,
            tint = backgroundColor,
            badgePainter = trailingBadge,
        )
    },
    onClick = onClick,
)

/**
 * Same layout as the fade variant, but LeftElement.Value takes no shape, so this function has no
 * shapeType parameter. For example, value "42" with no badge gives LeftElement.Value("42", null),
 * while a null value drops the left slot even if leadingBadge is set.
 */
@Composable
public fun ItemValueIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = value?.let { LeftElement.Value(value, leadingBadge) },
    rightElement = trailingIcon?.let {
        // The icon is built inside let, so it exists only when trailingIcon is non-null, and a
        // trailingBadge on its own never produces a right element.
        RightElement.Icon(
            painter = trailingIcon,
            tint = backgroundColor,
            badgePainter = trailingBadge,
        )
    },
    onClick = onClick,
)

/**
 * The left slot is a LeftElement.ValuePrimary that takes the value text, the shapeType (default
 * CIRCLE) and the badge, and it appears only when value is non-null.
 */
@Composable
public fun ItemValuePrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = value?.let { LeftElement.ValuePrimary(value, shapeType, leadingBadge) },
    rightElement = trailingIcon?.let {
        // The right slot is built the same way as in the other value variants.
        RightElement.Icon(
            painter = trailingIcon,
            tint = backgroundColor,
            badgePainter = trailingBadge,
        )
    },
    onClick = onClick,
)

/**
 * The left slot is a LeftElement.Image built only when leadingIcon is non-null. shapeType defaults
 * to RECTANGLE here, while the vector and value variants that take a shape default to CIRCLE, so
 * callers switching between them get a different default shape.
 */
@Composable
public fun ItemImageIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingIcon: Painter? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    shapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = leadingIcon?.let { LeftElement.Image(leadingIcon, shapeType, leadingBadge) },
    rightElement = trailingIcon?.let {
        // tint comes from backgroundColor here as well, and the badge is shown only next to a
        // present trailingIcon.
        RightElement.Icon(
            painter = trailingIcon,
            tint = backgroundColor,
            badgePainter = trailingBadge,
        )
    },
    onClick = onClick,
)

/**
 * leadingIcon decides whether a LeftElement.VectorFade exists. A call with only leadingBadge set
 * renders no left slot.
 */
@Composable
public fun ItemVectorFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingIcon: Painter? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = leadingIcon?.let { LeftElement.VectorFade(leadingIcon, shapeType, leadingBadge) },
    rightElement = trailingIcon?.let {
        // The right-slot construction here is identical to the other variants.
        RightElement.Icon(
            painter = trailingIcon,
            tint = backgroundColor,
            badgePainter = trailingBadge,
        )
    },
    onClick = onClick,
)

/**
 * The right slot is written with positional arguments. It matches the named form used elsewhere
 * only as long as RightElement.Icon declares painter, tint and badgePainter in that order, so
 * reordering that constructor changes what this call passes.
 */
@Composable
public fun ItemVectorPrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingIcon: Painter? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = leadingIcon?.let { LeftElement.VectorPrimary(leadingIcon, shapeType, leadingBadge) },
    rightElement = trailingIcon?.let { RightElement.Icon(trailingIcon, backgroundColor, trailingBadge) },
    onClick = onClick,
)

/**
 * This is the only variant with leadingIconColor. It is passed third to LeftElement.Vector,
 * between shapeType and leadingBadge, and is forwarded even when null, its default. The positional
 * order must stay in step with that constructor.
 */
@Composable
public fun ItemVectorIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingIcon: Painter? = null,
    leadingIconColor: Color? = null,
    leadingBadge: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = leadingIcon?.let { LeftElement.Vector(leadingIcon, shapeType, leadingIconColor, leadingBadge) },
    rightElement = trailingIcon?.let { RightElement.Icon(trailingIcon, backgroundColor, trailingBadge) },
    onClick = onClick,
)

/**
 * The left slot is LeftElement.Custom, built only when the leadingContent lambda is non-null.
 * leadingIcon is passed beside it as the second argument, so a leadingIcon without leadingContent
 * renders nothing on the left. This variant takes neither leadingBadge nor shapeType.
 */
@Composable
public fun ItemCustomIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingContent: (@Composable () -> Unit)? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    trailingBadge: Painter? = null,
    isSelected: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    element = ContentElement.Large(
        title = title,
        subtitle = subtitle,
        titleType = textType,
    ),
    leftElement = leadingContent?.let { LeftElement.Custom(leadingContent, leadingIcon) },
    rightElement = trailingIcon?.let {
        // This is the last right slot in the set, again a RightElement.Icon that exists only when
        // trailingIcon is non-null.
        RightElement.Icon(
            painter = trailingIcon,
            tint = backgroundColor,
            badgePainter = trailingBadge,
        )
    },
    onClick = onClick,
)
