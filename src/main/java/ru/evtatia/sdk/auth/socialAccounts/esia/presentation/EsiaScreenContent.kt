/*
 * Lays out the ESIA screen body as a full-size column inside the given padding, and shows
 * WaitingState with the retry callback only for EsiaUiWaiting.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun EsiaScreenContent(
    state: EsiaUiEvent,
    onRetry: () -> Unit,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any other UI state, idle included, leaves the column empty.
        when (state) {
            is EsiaUiWaiting -> WaitingState(onRetry)
            else -> Unit
        }
    }
}
