/*
 * Holds a confirmation screen's state, scroll state, process type and callbacks, all fixed at
 * construction. When invoked as a composable with padding, it fills the padded area with a
 * centered box. The initial state leaves the box empty, and a ConfirmContent state is handed to
 * PhoneConfirmContent together with the callbacks.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.api.ProcessType

internal class PhoneConfirmScreenContent(
    private val uiState: PhoneConfirmState,
    private val scrollState: ScrollState,
    private val processType: ProcessType,
    private val onCodeChanged: (String) -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // uiState is a constructor value, so every recomposition of this instance draws the
            // same state. Showing a new state needs a new instance.
            when (uiState) {
                is PhoneConfirmInitialState -> {}
                is ConfirmContent ->
                    PhoneConfirmContent(
                        state = scrollState,
                        uiState = uiState,
                        processType,
                        onCodeChanged,
                        onClose,
                        onRetry,
                    )
            }
        }
    }
}
