/*
 * Lays out the body of the token-issue screen inside the scaffold padding. The contract type picks
 * exactly one view: progress, error with retry, or content with accept and decline.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun AuxTokenIssueScreenContent(
    paddingValues: PaddingValues,
    state: AuxTokenIssueContract,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The when lists progress, error and content. Any other contract type draws nothing inside
        // the column.
        when (state) {
            is AuxTokenIssueProgress -> ProgressState()
            is ErrorState -> ErrorView(
                state = state,
                onRetry = onRetry
            )
            is ContentState -> ContentView(
                state = state,
                onAccept = onAccept,
                onDecline = onDecline
            )
        }
    }
}
