/*
 * Returns the body lambda for the password-finish screen, which takes padding from its caller. It
 * fills that padded space with a top-start column and shows the button content only in the Content
 * state.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal fun PasswordFinishScreenContent(
    uiState: PasswordFinishUiState,
    onAction: () -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Blank leaves the column empty; Content shows the button block wired to onAction.
        when (uiState) {
            is PasswordFinishUiState.Blank -> {}
            is PasswordFinishUiState.Content -> ContentState(onButtonClick = onAction)
        }
    }
}
