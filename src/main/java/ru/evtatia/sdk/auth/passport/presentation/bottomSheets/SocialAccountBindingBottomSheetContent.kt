/*
 * Renders a social-account binding prompt inside a bottom-sheet column: the state's title in
 * title3 style, then a full-width primary button labelled from the state.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

internal class SocialAccountBindingBottomSheetContent(
    private val state: SocialAccountBindingState,
    private val onBindClick: () -> Unit
) {

    @Composable
    fun invoke(scope: ColumnScope) = with(scope) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(YooTheme.dimens.spaceM),
            text = state.title,
            style = YooTheme.typography.title3
        )
        // The button has no top padding because the title's spaceM padding already leaves the gap.
        // Tapping it calls the bind callback directly.
        PrimaryButtonView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            text = state.buttonText,
            onClick = onBindClick
        )
    }
}
