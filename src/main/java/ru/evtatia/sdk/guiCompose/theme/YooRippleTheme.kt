/*
 * Builds Material ripple configurations for the UI kit, one per property. Each getter is
 * composable and creates a new RippleConfiguration every time it is read. Only the ripple color
 * differs between them. The alpha is always computed as for black content on a light theme, so
 * ripple opacity stays the same whichever theme is active.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * RippleConfiguration is marked experimental in Material, so using it here requires this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
public object YooRippleTheme {

    /**
     * The color comes from the YooTheme palette in the current composition, so it follows
     * whichever theme is provided above the caller.
     */
    public val defaultTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = YooTheme.colors.background.actionRipple,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    public val inverseTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = YooTheme.colors.background.actionRippleInverse,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    public val coloredTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = YooTheme.colors.theme.tintFade,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    /**
     * Reads the light background palette directly instead of YooTheme.colors, so this color does
     * not change with the active theme.
     */
    public val alwaysWhiteTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = BackgroundColors.defaultColorsLight.actionRipple,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    /**
     * Uses the same fixed light palette as alwaysWhiteTheme, but takes its inverse ripple color.
     */
    public val alwaysBlackTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = BackgroundColors.defaultColorsLight.actionRippleInverse,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )
}
