package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.auth.acceptTerms.presentation.inverseColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.secondaryColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Маленький инверсный заголовок первого уровня с иконкой справа.
 *
 * @param title текст основной
 * @param painter иконка справа
 * @param onClick обработчик нажатия на иконку
 * @param modifier модификатор
 * @param maxLines максимальное количество строк
 */
@Composable
fun HeadlinePrimaryIconInverseSmallView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // All small headlines share the bodyMedium style, the same minimum height, spaceM padding and
    // space3XS spacing; only colours and the right element differ. The default maxLines of
    // Int.MAX_VALUE leaves the title unlimited.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.inverseColor(),
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        padding = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.space3XS
    ) {
        // A null painter leaves the right slot empty, so onClick is never reachable.
        if (painter != null) {
            HeadlineIcon(painter = painter, tint = YooTheme.inverseColor(), onClick = onClick)
        }
    }
}

/**
 * Маленький заголовок первого уровня с иконкой справа.
 *
 * @param title текст основной
 * @param painter иконка справа
 * @param onClick обработчик нажатия на иконку
 * @param modifier модификатор
 * @param maxLines максимальное количество строк
 */
@Composable
fun HeadlinePrimaryIconSmallView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        padding = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.space3XS
    ) {
        // Unlike the inverse variant, the icon tint comes from the theme icon palette, not the
        // title colour.
        if (painter != null) {
            HeadlineIcon(
                painter = painter, tint = YooTheme.colors.theme.icon.symbolDefault, onClick = onClick
            )
        }
    }
}

/**
 * Маленький инверсный заголовок первого уровня с действием.
 *
 * @param title текст основной
 * @param action текст действия
 * @param onClick обработчик нажатия на действие
 * @param modifier модификатор
 * @param maxLines максимальное количество строк
 */
@Composable
fun HeadlinePrimaryActionInverseSmallView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Starts at Float.MAX_VALUE so the action width is effectively unbounded until Headline first
    // reports a value through onTitleMinHeightChanged. Being remembered state, each new report
    // recomposes the action with the new width.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }

    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.inverseColor(),
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        padding = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.space3XS,
        onTitleMinHeightChanged = { rightElementMaxWidth = it },
    ) {
        // A null or empty action renders nothing on the right, so onClick can never fire in that
        // case.
        if (!action.isNullOrEmpty()) {
            // The reported Float is used as a Dp value as is, with no density conversion.
            HeadlineAction(
                text = action,
                color = YooTheme.colors.theme.icon.symbolInverse,
                maxWidth = Dp(rightElementMaxWidth),
                onClick = onClick,
            )
        }
    }
}

/**
 * Маленький заголовок первого уровня с действием.
 *
 * @param title текст основной
 * @param action текст действия
 * @param onClick обработчик нажатия на действие
 * @param modifier модификатор
 * @param maxLines максимальное количество строк
 */
@Composable
fun HeadlinePrimaryActionSmallView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Same as the inverse variant: unbounded width until Headline reports one, then recomposed
    // with the reported value.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }

    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        padding = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.space3XS,
        onTitleMinHeightChanged = { rightElementMaxWidth = it },
    ) {
        // A null or empty action leaves the right side empty and onClick unreachable.
        if (!action.isNullOrEmpty()) {
            // Only the action colour differs from the inverse variant; sizes and spacing are
            // shared.
            HeadlineAction(
                text = action,
                color = YooTheme.tintColor(),
                maxWidth = Dp(rightElementMaxWidth),
                onClick = onClick,
            )
        }
    }
}

/**
 * Маленький инверсный заголовок первого уровня.
 *
 * @param title текст
 * @param modifier модификатор
 * @param maxLines максимальное количество строк
 */
@Composable
fun HeadlinePrimaryInverseSmallView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // No trailing content is passed, so nothing is drawn beside the title.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.inverseColor(),
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        padding = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.space3XS,
    )
}

/**
 * Маленький заголовок первого уровня.
 *
 * @param title текст
 * @param modifier модификатор
 * @param maxLines максимальное количество строк
 */
@Composable
fun HeadlinePrimarySmallView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.secondaryColor(),
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        padding = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.space3XS,
    )
}
