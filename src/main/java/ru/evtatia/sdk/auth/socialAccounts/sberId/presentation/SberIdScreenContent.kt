/*
 * Lays out the SberId screen body as a full-size column inside the padding it is given. Only the
 * waiting UI state draws anything: the waiting view, which gets the retry callback.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun SberIdScreenContent(state: SberIdUiEvent, onRetry: () -> Unit, values: PaddingValues) {
    Column(
            modifier = Modifier
                    .padding(values)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The initial state, and any other state, leaves the column empty.
        when (state) {
            is SberIdWaitingUiState -> WaitingState(onRetry)
            else -> {
            }
        }
    }
}
