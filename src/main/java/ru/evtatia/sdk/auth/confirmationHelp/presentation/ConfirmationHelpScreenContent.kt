/*
 * Lays out the confirmation-help body as a full-size column padded by the given insets, with its
 * children spread by SpaceBetween. Only Content state draws the buttons; any other state, such as
 * Initial, leaves the column empty.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ConfirmationHelpScreenContent(
    state: ConfirmationHelpState,
    onBack: () -> Unit,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        when (state) {
            is ConfirmationHelpState.Content -> {
                ConfirmationHelpButtons(
                    state = state,
                    onBack = onBack
                )
            }

            else -> {}
        }
    }
}
