package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.views.chips.ChipView
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle

/**
 * ListItemTagProgressView
 *
 * @param title Заголовок
 * @param value Значение
 * @param modifier [Modifier] для модификации дочерних компонентов
 * @param subtitle Подзаголовок
 * @param progress Прогресс загрузки
 * @param loading Лоадер
 * @param function Действие по клику на компонент
 */
@Suppress("FunctionStringTemplate")
@Composable
fun ItemTagProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0)
    progress: Float = 0f,
    loading: Boolean = false,
    function: () -> Unit = { },
) {
    // The value is shown as a tint-style chip in the end slot instead of plain text. Progress is
    // passed on as given, so callers must keep it within 0..1 as the FloatRange annotation
    // declares; nothing here clamps it.
    ItemProgressView(
        title = title,
        subtitle = subtitle,
        progress = progress,
        loading = loading,
        onClick = function,
        modifier = modifier,
        value = {
            ChipView(
                title = value,
                style = ChipViewStyle.Tint,
            )
        },
    )
}
