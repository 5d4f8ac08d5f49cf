package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.api.account.model.Service
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * One account to choose: its title and, when given, the services it is used in; a click runs
 * [onClickAction]. (The first commit holds only its lowered restart lambda, in src/pending's
 * ButtonContentLambda.java; the logo, [logoUrl], is not drawn here.)
 */
@Composable
fun AccountCard(
    logoUrl: String,
    title: String,
    services: List<Service>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClickAction: () -> Any?,
) {
    Column(
        modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onClickAction() }
            .padding(horizontal = YooTheme.dimens.spaceM, vertical = YooTheme.dimens.spaceS)
    ) {
        Text(title, style = YooTheme.typography.headline1, color = YooTheme.colors.type.primary)
        if (services.isNotEmpty()) {
            Text(
                services.joinToString { it.title },
                style = YooTheme.typography.caption1,
                color = YooTheme.colors.type.secondary,
            )
        }
    }
}
