/*
 * Provides a family of list-row composables that each wrap ListItem and differ only in the kind of
 * left element they build. In every one, variant becomes the row's main text, styled by textType.
 * When title is non-null, it becomes a RightElement.Detail value coloured by tint. The left
 * element is built only when its driving argument (leadingIcon, value or customContent) is
 * non-null; otherwise ListItem receives null for that slot. The modifier, enabled state and click
 * callback pass straight through to ListItem.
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
 * Row whose left side is LeftElement.Vector, built from leadingIcon, shape, leadingTint and
 * trailingIcon in that order. It is the only function here that forwards a separate tint for the
 * left icon.
 */
@Composable
fun ItemVectorDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    leadingIcon: Painter? = null,
    leadingTint: Color? = null,
    trailingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // Only leadingIcon decides whether a left element exists, so trailingIcon and leadingTint are
    // dropped when leadingIcon is null. For example, title = null gives rightElement = null, and
    // the row shows only variant plus any left element.
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let { LeftElement.Vector(it, shape, leadingTint, trailingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * Same row as ItemVectorDetailView but built with LeftElement.VectorPrimary. It has no leadingTint
 * parameter, so no left tint is passed.
 */
@Composable
fun ItemVectorPrimaryDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // As in the other vector variants, trailingIcon reaches ListItem only inside the left element,
    // so it needs a non-null leadingIcon.
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let { LeftElement.VectorPrimary(it, shape, trailingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * Same row built with LeftElement.VectorFade. Its parameters and null handling match
 * ItemVectorPrimaryDetailView.
 */
@Composable
fun ItemVectorFadeDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let { LeftElement.VectorFade(it, shape, trailingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * Image-based left element. Unlike the vector variants, shape defaults to IconShapeType.RECTANGLE,
 * so callers who want a circular image must pass the shape explicitly.
 */
@Composable
fun ItemImageDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let { LeftElement.Image(it, shape, trailingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * The left element is LeftElement.Value, built from value and leadingIcon. This variant takes no
 * shape parameter.
 */
@Composable
fun ItemValueDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    value: String? = null,
    leadingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Here value, not leadingIcon, decides whether a left element exists. A leadingIcon passed
    // with value = null is dropped. A value passed with leadingIcon = null still builds a left
    // element, which receives a null icon.
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = value?.let { LeftElement.Value(it, leadingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * Value variant built with LeftElement.ValuePrimary, which also receives shape (default CIRCLE)
 * between the value and the icon.
 */
@Composable
fun ItemValuePrimaryDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    value: String? = null,
    leadingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // shape has an effect only when value is non-null, because it is passed solely into the left
    // element.
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = value?.let { LeftElement.ValuePrimary(it, shape, leadingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * Same as ItemValuePrimaryDetailView, but built with LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    value: String? = null,
    leadingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // The right-hand detail is independent of the left element, so title alone can still show a
    // detail on a row whose value is null.
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = value?.let { LeftElement.ValueFade(it, shape, leadingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}

/**
 * Lets the caller supply the left content as a composable lambda, which is passed together with
 * leadingIcon into LeftElement.Custom.
 */
@Composable
fun ItemCustomDetailView(
    variant: String,
    modifier: Modifier = Modifier,
    textType : TextType = TextType.PRIMARY,
    title: String? = null,
    tint: Color? = null,
    customContent: (@Composable () -> Unit)? = null,
    leadingIcon: Painter? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isSingleLine: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Inside let, customContent is referenced directly rather than through it. The safe call's
    // null check smart-casts the parameter to non-null, so both names hold the same lambda. When
    // customContent is null, leadingIcon is ignored.
    ListItem(
        element = ContentElement.Default(
            title = variant,
            titleType = textType,
        ),
        modifier = modifier,
        leftElement = customContent?.let { LeftElement.Custom(customContent, leadingIcon) },
        rightElement = title?.let { RightElement.Detail(value = it, valueColor = tint) },
        enabled = isEnabled,
        onClick = onClick
    )
}
