package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * A centred screen state: a large icon, a title, a description and one action button. Each part
 * is left out when it is not given.
 */
@Composable
fun EmptyStateLargeView(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    title: String? = null,
    description: String? = null,
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    Column(
        modifier = modifier.testTag("EmptyStateLarge"),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceM, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                tint = YooTheme.colors.theme.icon.symbolTint,
                modifier = Modifier.size(YooTheme.dimens.space5XL),
            )
        }
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                style = YooTheme.typography.title2,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("EmptyStateLarge.title"),
            )
        }
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                style = YooTheme.typography.body.copy(color = YooTheme.colors.type.secondary),
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("EmptyStateLarge.description"),
            )
        }
        if (!actionText.isNullOrEmpty()) {
            PrimaryButtonView(
                text = actionText,
                enabled = true,
                inProgress = false,
                onClick = onAction,
                modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXS),
            )
        }
    }
}
