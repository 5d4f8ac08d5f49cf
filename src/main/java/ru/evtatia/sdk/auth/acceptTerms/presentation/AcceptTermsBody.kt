package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * The terms of the service the user joins (enrollment) and the accept button, which shows the
 * progress while the terms are accepted.
 */
@Composable
fun AcceptTermsBody(paddings: PaddingValues, state: Content, onAccept: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(paddings)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(YooTheme.dimens.spaceM)) {
            Text(stringResource(R.string.auth_accept_terms_title), style = YooTheme.typography.title2)
            Text(
                stringResource(R.string.auth_accept_terms_text),
                Modifier.padding(top = YooTheme.dimens.spaceM).testTag("auth.terms.text"),
                style = YooTheme.typography.body,
            )
        }
        PrimaryButtonView(
            text = stringResource(R.string.auth_accept_terms_accept),
            modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.terms.accept"),
            enabled = !state.isProgress,
            inProgress = state.isProgress,
            onClick = onAccept,
        )
    }
}
