package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Which ripple colours the views below use.
 */
enum class RippleType {
    Default,
    Inverse,
    Colored,
    AlwaysWhite,
    AlwaysBlack,
}

/**
 * Gives [content] the ripple of [rippleType].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RippleTheme(rippleType: RippleType, content: @Composable () -> Unit) {
    val configuration = when (rippleType) {
        RippleType.Default -> YooRippleTheme.defaultTheme
        RippleType.Inverse -> YooRippleTheme.inverseTheme
        RippleType.Colored -> YooRippleTheme.coloredTheme
        RippleType.AlwaysWhite -> YooRippleTheme.alwaysWhiteTheme
        RippleType.AlwaysBlack -> YooRippleTheme.alwaysBlackTheme
    }
    CompositionLocalProvider(LocalRippleConfiguration provides configuration, content = content)
}
