package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** A list item's main content: the title, and for a large item the subtitle under it. */
@Composable
internal fun View(element: ContentElement, modifier: Modifier = Modifier) {
    when (element) {
        is ContentElement.Default -> ListItemTitleText(
            text = element.title,
            modifier = modifier,
            type = element.titleType,
            htmlTextEnabled = element.htmlTextEnabled,
        )
        is ContentElement.Large -> Column(modifier, verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS)) {
            ListItemTitleText(text = element.title, type = element.titleType, htmlTextEnabled = element.htmlTextEnabled)
            ListItemSubtitleText(text = element.subtitle, htmlTextEnabled = element.htmlTextEnabled)
        }
    }
}

/** A list item's left element: the kit's icon views; an inverse item's vector stands on the inverse plate. */
@Composable
internal fun View(element: LeftElement, enabled: Boolean, isInverse: Boolean = false) {
    when (element) {
        is LeftElement.Custom -> element.content()
        is LeftElement.Image -> IconImageView(element.painter, enabled, element.iconShapeType)
        is LeftElement.Vector -> if (isInverse) {
            IconVectorFadeInverseView(element.painter, enabled, element.iconShapeType)
        } else {
            IconVectorView(element.painter, enabled, element.iconShapeType, element.painterColor)
        }
        is LeftElement.VectorFade -> IconVectorFadeView(element.painter, enabled, element.iconShapeType)
        is LeftElement.VectorPrimary -> IconVectorPrimaryView(element.painter, enabled, element.iconShapeType)
        is LeftElement.ValuePrimary -> IconValuePrimaryView(element.text, enabled, element.iconShapeType)
        is LeftElement.ValueFade -> IconValueFadeView(element.text, enabled, element.iconShapeType)
        is LeftElement.Value -> IconValueView(element.text, enabled)
    }
}
