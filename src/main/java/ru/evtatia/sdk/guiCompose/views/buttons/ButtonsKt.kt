/*
 * Thin composable wrappers that fix the colours, ripple type and icon size of the app's button
 * styles. Each wrapper only picks values from YooTheme or ComposeUtils and forwards them to one
 * shared builder: FlatButton, ProgressButton, OutlinedProgressButton, ButtonWithIcon or
 * VerticalButton. No state is kept here, so each call reads the theme again when it composes. The
 * JvmName annotation fixes the name of the JVM class that holds these top-level functions as
 * ButtonsKt.
 */
@file:JvmName("ButtonsKt")

package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Text-only alert button. The background is transparent whether enabled or disabled, so only the
 * content colour shows the enabled state.
 */
@Composable
public fun FlatAlertButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // No ripple type is passed here, so FlatButton's own default applies.
    FlatButton(
        text,
        modifier,
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = YooTheme.colors.type.alert,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled,
        onClick = onClick
    )
}

/**
 * Flat button for inverse surfaces. Its disabled content uses ghostInverse rather than
 * ComposeUtils.disabledColor.
 */
@Composable
public fun FlatButtonInverseView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // This is the only flat variant that sets a ripple type. onClick follows the named type
    // argument positionally, which Kotlin allows only because it stays in its declared position.
    FlatButton(
        text,
        modifier,
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = YooTheme.colors.theme.button.textInverse,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = YooTheme.colors.type.ghostInverse
        ),
        enabled,
        type = RippleType.Inverse,
        onClick
    )
}

/**
 * Flat link-style button whose content colour comes from ComposeUtils.textLinkColor.
 */
@Composable
public fun FlatButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    FlatButton(
        text,
        modifier,
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = ComposeUtils.textLinkColor(YooTheme),
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled,
        onClick = onClick
    )
}

/**
 * Same as FlatButtonView, except the caller can override the content colour. The default is read
 * from the theme on each composition in which the caller omits it.
 */
@Composable
public fun FlatColoredButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = ComposeUtils.textLinkColor(YooTheme),
    onClick: () -> Unit
) {
    // The disabled colour stays on the theme's disabled colour whatever the caller passes as
    // color.
    FlatButton(
        text,
        modifier,
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = color,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled,
        onClick = onClick
    )
}

/**
 * Flat button in the ghost type colour, with the shared transparent and disabled scheme.
 */
@Composable
public fun FlatSecondaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    FlatButton(
        text,
        modifier,
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = YooTheme.colors.type.ghost,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled,
        onClick = onClick
    )
}

/**
 * Outlined button that can show progress. Only the outline colour is chosen here; the other
 * colours are left to OutlinedProgressButton.
 */
@Composable
public fun OutlineButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit
) {
    OutlinedProgressButton(
        text = text,
        modifier = modifier,
        enabled = enabled,
        inProgress = inProgress,
        outlineColor = YooTheme.colors.theme.button.surfaceTint,
        onClick = onClick
    )
}

/**
 * Filled button for inverse surfaces, using inverse disabled colours (actionRippleInverse,
 * ghostInverse).
 */
@Composable
public fun PrimaryButtonInverseView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit
) {
    // Unlike PrimaryButtonView, no rippleType is passed here, so ProgressButton's default ripple
    // applies.
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = YooTheme.colors.theme.button.surfaceInverse,
            contentColor = YooTheme.colors.theme.button.textAction,
            disabledBackgroundColor = YooTheme.colors.background.actionRippleInverse,
            disabledContentColor = YooTheme.colors.type.ghostInverse
        ),
        enabled = enabled,
        inProgress = inProgress,
        onClick = onClick
    )
}

/**
 * Main filled call-to-action button, with surfaceTint background and textInverse content.
 */
@Composable
public fun PrimaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit
) {
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = YooTheme.colors.theme.button.surfaceTint,
            contentColor = YooTheme.colors.theme.button.textInverse,
            disabledBackgroundColor = YooTheme.colors.background.actionRipple,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled = enabled,
        inProgress = inProgress,
        onClick = onClick,
        rippleType = RippleType.Inverse
    )
}

/**
 * Primary-style button with a caller-chosen background. backgroundColor has no default and must be
 * given. The parameter after onClick is a Color, so a trailing lambda cannot bind to onClick and
 * it must be passed by name.
 */
@Composable
public fun PrimaryColoredButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color = YooTheme.colors.theme.button.textInverse
) {
    // Disabled colours are fixed to the theme values, whatever backgroundColor and contentColor
    // the caller passes.
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = YooTheme.colors.background.actionRipple,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled = enabled,
        inProgress = inProgress,
        onClick = onClick,
        rippleType = RippleType.Inverse
    )
}

/**
 * Coloured filled button with an icon. The default content colour comes from
 * ComposeUtils.inverseColor. Here onClick is last, so a trailing lambda works.
 */
@Composable
public fun PrimaryIconColoredButton(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    backgroundColor: Color,
    contentColor: Color = ComposeUtils.inverseColor(YooTheme),
    onClick: () -> Unit
) {
    // inProgress is forwarded under ButtonWithIcon's name isProgress. No ripple type is passed.
    ButtonWithIcon(
        text = text,
        painter = painter,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = YooTheme.colors.background.actionRipple,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled = enabled,
        isProgress = inProgress,
        onClick = onClick
    )
}

/**
 * Filled button on the surfaceGhost background with textAction content. Its disabled colours and
 * Inverse ripple match PrimaryButtonView.
 */
@Composable
public fun SecondaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit
) {
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = YooTheme.colors.theme.button.surfaceGhost,
            contentColor = YooTheme.colors.theme.button.textAction,
            disabledBackgroundColor = YooTheme.colors.background.actionRipple,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled = enabled,
        inProgress = inProgress,
        onClick = onClick,
        rippleType = RippleType.Inverse
    )
}

/**
 * Filled button on the surfaceFade background. Apart from the background, its colours and ripple
 * match PrimaryButtonView.
 */
@Composable
public fun TertiaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    onClick: () -> Unit
) {
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = YooTheme.colors.theme.button.surfaceFade,
            contentColor = YooTheme.colors.theme.button.textInverse,
            disabledBackgroundColor = YooTheme.colors.background.actionRipple,
            disabledContentColor = ComposeUtils.disabledColor(YooTheme)
        ),
        enabled = enabled,
        inProgress = inProgress,
        onClick = onClick,
        rippleType = RippleType.Inverse
    )
}

/**
 * Large vertical button that places the icon using the imageSizeL dimension. Background, tint and
 * text colour can all be overridden, and each default is read from the theme.
 */
@Composable
public fun VerticalButtonLargeView(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = YooTheme.colors.theme.icon.surfaceGhost,
    tint: Color = YooTheme.colors.theme.icon.symbolTint,
    textColor: Color = ComposeUtils.primaryColor(YooTheme),
    onClick: () -> Unit
) {
    // background is passed here but not in VerticalButtonView, so only this variant sets the icon
    // background explicitly.
    VerticalButton(
        text = text,
        painter = painter,
        modifier = modifier,
        enabled = enabled,
        textColor = textColor,
        tint = tint,
        iconSize = YooTheme.dimens.imageSizeL,
        background = backgroundColor,
        onClick = onClick
    )
}

/**
 * Small vertical button using imageSizeS. The color parameter becomes the icon tint, while the
 * text colour is always ComposeUtils.primaryColor.
 */
@Composable
public fun VerticalButtonView(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = YooTheme.colors.theme.icon.symbolDefault,
    onClick: () -> Unit
) {
    // No background argument is given, so VerticalButton's default background is used.
    VerticalButton(
        text = text,
        painter = painter,
        modifier = modifier,
        enabled = enabled,
        textColor = ComposeUtils.primaryColor(YooTheme),
        tint = color,
        iconSize = YooTheme.dimens.imageSizeS,
        onClick = onClick
    )
}
