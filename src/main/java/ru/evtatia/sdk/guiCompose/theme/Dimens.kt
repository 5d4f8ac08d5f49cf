package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The kit's sizes: spaces, radii, elevations and the sizes of its views.
 */
@Immutable
data class Dimens(
    val space4XS: Dp = 2.dp,
    val space3XS: Dp = 4.dp,
    val space2XS: Dp = 6.dp,
    val spaceXS: Dp = 8.dp,
    val spaceS: Dp = 12.dp,
    val spaceM: Dp = 16.dp,
    val spaceL: Dp = 20.dp,
    val spaceXL: Dp = 24.dp,
    val space2XL: Dp = 32.dp,
    val space3XL: Dp = 40.dp,
    val space4XL: Dp = 48.dp,
    val space5XL: Dp = 56.dp,
    val radiusS: Dp = 8.dp,
    val radiusM: Dp = 12.dp,
    val radiusCard: Dp = 16.dp,
    val radiusDialog: Dp = 20.dp,
    val radiusTip: Dp = 12.dp,
    val radiusBubble: Dp = 16.dp,
    val elevationXS: Dp = 2.dp,
    val elevationDefault: Dp = 4.dp,
    val dividerHeight: Dp = 1.dp,
    val buttonHeight: Dp = 48.dp,
    val buttonFlatHeight: Dp = 40.dp,
    val buttonIconSize: Dp = 24.dp,
    val buttonProgressSize: Dp = 24.dp,
    val buttonProgressStrokeWidth: Dp = 2.dp,
    val listItemDefaultSize: Dp = 56.dp,
    val listItemLargeSize: Dp = 72.dp,
    val imageSizeS: Dp = 24.dp,
    val imageSizeL: Dp = 44.dp,
    val avatarDefaultSize: Dp = 44.dp,
    val avatarLargeSize: Dp = 64.dp,
    val avatarBadgeSize: Dp = 16.dp,
    val headlinePrimarySmallMinHeight: Dp = 44.dp,
    val headlinePrimaryDefaultMinHeight: Dp = 52.dp,
    val headlinePrimaryLargeMinHeight: Dp = 64.dp,
    val headlineSecondaryDefaultMinHeight: Dp = 44.dp,
    val headlineSecondaryLargeMinHeight: Dp = 52.dp,
    val headlineSecondaryLargePaddingTop: Dp = 20.dp,
    val tooltipArrowWidth: Dp = 16.dp,
    val tooltipArrowHeight: Dp = 8.dp,
    val tooltipMinWidth: Dp = 64.dp,
    val tooltipMaxWidth: Dp = 280.dp,
    val tooltipMinHorizontalPadding: Dp = 16.dp,
    val tipHeight: Dp = 120.dp,
    val cardViewWidth: Dp = 288.dp,
    val cardViewHeight: Dp = 180.dp,
    val ymAlertDialogWidth: Dp = 320.dp,
    val ymAlertDialogHeight: Dp = 480.dp,
    val ymAlertDialogWidthProportion: Float = 0.85f,
    val ymAlertDialogHeightProportion: Float = 0.8f,
    val progressHeight: Dp = 4.dp,
)

/** Sizes for screens up to 600 dp wide. */
fun getDimens(): Dimens = Dimens()

/** Sizes for screens wider than 600 dp: wider dialogs and tooltips. */
fun getDimens600(): Dimens = Dimens(
    tooltipMaxWidth = 400.dp,
    cardViewWidth = 343.dp,
    cardViewHeight = 214.dp,
    ymAlertDialogWidth = 400.dp,
    ymAlertDialogWidthProportion = 0.6f,
    ymAlertDialogHeightProportion = 0.7f,
)
