package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A composable content function for displaying confirmation help.
 *
 * @param state the current state of the confirmation help screen.
 * @param onClose a callback passed to the loaded content.
 * @param values the padding values to apply to the content.
 */
@Composable
fun ConfirmationHelpContent(
    state: ConfirmationHelpEvents,
    onClose: () -> Unit,
    values: PaddingValues
) {
    // The padding from values is applied after fillMaxSize, so the content is inset within the
    // full available area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Any other state leaves the column empty rather than showing a placeholder.
        if (state is ConfirmationHelpLoadedState) {
            ConfirmationHelpBody(state, onClose)
        }
    }
}
