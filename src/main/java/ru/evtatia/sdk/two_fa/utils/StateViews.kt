/*
 * The loading and initial-error bodies that the confirmation screens show before their content.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView

@Composable
internal fun LoadingIndicator() {
    CircularProgressIndicator(
        modifier = Modifier.testTag("TwoFaTestTags.loading"),
        color = YooTheme.colors.theme.colored,
    )
}

/**
 * A failure shown in place of the content, with one action (usually a retry).
 */
@Composable
internal fun ErrorContent(
    failureDescription: String,
    actionText: String,
    failureTitle: String?,
    onAction: () -> Unit,
) {
    EmptyStateLargeView(
        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("TwoFaTestTags.errorContent"),
        title = failureTitle,
        description = failureDescription,
        actionText = actionText,
        onAction = onAction,
    )
}
