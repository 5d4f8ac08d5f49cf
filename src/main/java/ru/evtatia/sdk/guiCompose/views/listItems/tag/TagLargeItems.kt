package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

/**
 * Список с крупным текстом, тегом и кастомным контентом с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param leftContent Кастомный контент слева (null - левый элемент не отображается)
 * @param icon Иконка для кастомного контента
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemCustomTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    leftContent: (@Composable () -> Unit)? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Each optional slot is built with ?.let. A null tagText gives no right element, and then
    // tagEnabled and tagButtonType have no effect. A null leftContent drops the left element, and
    // icon is then unused. An empty tagText is not null, so it still produces a tag. onClick is
    // passed by name, so the ListItem parameters between highlighted and onClick keep their
    // defaults.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        leftContent?.let { LeftElement.Custom(it, icon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Список с крупным текстом, тегом и изображением с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param icon Painter для изображения (null - левый элемент не отображается)
 * @param secondaryIcon Дополнительная иконка
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param iconShape Форма изображения
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemImageTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) {
    // Only icon decides whether the left image is shown. A secondaryIcon passed without icon is
    // dropped. The shape defaults to RECTANGLE here, while the other variants in this file default
    // to CIRCLE.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        icon?.let { LeftElement.Image(it, iconShape, secondaryIcon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Список с крупным текстом, тегом и значением с Fade иконкой с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param valueText Текст значения (null - левый элемент не отображается)
 * @param icon Иконка для Fade
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param iconShape Форма иконки Fade
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemValueFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    valueText: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Only valueText decides whether the left element is shown. icon may be null while the value
    // still appears, but an icon given without valueText is never drawn. A null tagText removes
    // the tag regardless of tagEnabled.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        valueText?.let { LeftElement.ValueFade(it, iconShape, icon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Список с крупным текстом, тегом и значением с Primary иконкой с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param valueText Текст значения (null - левый элемент не отображается)
 * @param icon Иконка для Primary
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param iconShape Форма иконки Primary
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemValuePrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    valueText: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Same gating as the Fade variant: valueText controls the left element, and icon and iconShape
    // only matter when it is non-null. A null tagText removes the tag, so tagEnabled and
    // tagButtonType are then ignored.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        valueText?.let { LeftElement.ValuePrimary(it, iconShape, icon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Список с крупным текстом, тегом и значением с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param valueText Текст значения (null - левый элемент не отображается)
 * @param icon Иконка для значения
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemValueTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    valueText: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The Value element takes no shape, so there is no iconShape parameter. icon is used only when
    // valueText is non-null. A null tagText removes the tag.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        valueText?.let { LeftElement.Value(it, icon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Список с крупным текстом, тегом и Fade иконкой с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param icon Основная иконка для Fade (null - левый элемент не отображается)
 * @param secondaryIcon Дополнительная иконка
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param iconShape Форма иконки Fade
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemVectorFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Only icon decides whether the left element is shown. secondaryIcon and iconShape are dropped
    // when icon is null. The tag follows the same rule: no tagText means no right element.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        icon?.let { LeftElement.VectorFade(it, iconShape, secondaryIcon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Список с крупным текстом, тегом и Primary иконкой с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param icon Основная иконка для Primary (null - левый элемент не отображается)
 * @param secondaryIcon Дополнительная иконка
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param iconShape Форма иконки Primary
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemVectorPrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Same gating as the VectorFade variant: a null icon removes the left element together with
    // its secondaryIcon and shape. A null tagText removes the tag.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        icon?.let { LeftElement.VectorPrimary(it, iconShape, secondaryIcon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}

/**
 * Инверсный список с крупным текстом, тегом и иконкой
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param icon Иконка с левой стороны (null - левый элемент не отображается)
 * @param secondaryIcon Дополнительная иконка
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param height Высота элемента
 * @param iconShape Форма левой иконки
 * @param onClick обработчик нажатия
 */
@Composable
fun ItemVectorTagLargeInverseView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.INVERSE,
    compact: Boolean = false,
    height: Dp? = null,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first and the padding is appended after it, so spaceM is added
    // on the start, end and top only, never at the bottom. There is no tagEnabled or enabled
    // parameter here: the tag and the item are always passed as enabled. The default tag type is
    // INVERSE, not NORMAL. The arguments after highlighted (the third true, height and onClick)
    // are positional, so they must stay in the order ListItem declares them. A null height is
    // forwarded as is.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier
            .padding(
                start = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceM,
            ),
        icon?.let { LeftElement.Vector(it, iconShape, badgePainter = secondaryIcon) },
        tagText?.let { RightElement.Tag(it, true, tagButtonType) },
        true,
        highlighted,
        true,
        height,
        onClick,
    )
}

/**
 * Список с крупным текстом, тегом и иконкой с левой стороны
 * @param title Название элемента
 * @param subtitle Описание элемента
 * @param modifier Модификатор для настройки поведения
 * @param textType Тип текста
 * @param tagText Текст тега (null - тег не отображается)
 * @param tagEnabled Активен ли тег
 * @param icon Основная иконка (null - левый элемент не отображается)
 * @param color Цвет иконки
 * @param secondaryIcon Дополнительная иконка
 * @param enabled Активен ли элемент
 * @param highlighted Выделен ли элемент
 * @param tagButtonType Тип кнопки тега
 * @param compact Компактный режим
 * @param iconShape Форма основной иконки
 * @param onClick обработчик нажатия на элемент
 */
@Composable
fun ItemVectorTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    tagEnabled: Boolean = true,
    icon: Painter? = null,
    color: Color? = null,
    secondaryIcon: Painter? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    compact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // This is the only variant that forwards a color. A null color is passed through unchanged to
    // the Vector element. When icon is null, color and secondaryIcon are both discarded along with
    // the left element. onClick is named, so the skipped ListItem parameters keep their defaults.
    ListItem(
        ContentElement.Large(title, subtitle, textType, compact),
        modifier,
        icon?.let { LeftElement.Vector(it, iconShape, color, secondaryIcon) },
        tagText?.let { RightElement.Tag(it, tagEnabled, tagButtonType) },
        enabled,
        highlighted,
        onClick = onClick,
    )
}
