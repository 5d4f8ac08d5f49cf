/*
 * Lays out the VK ID screen body as a full-size column, padded by the scaffold's inner padding and
 * aligned top-start. For the Loading state it shows the progress indicator.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun VkIdScreenContent(
    state: VkIdUiState,
    values: PaddingValues,
) {
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only Loading has a branch, so any new UI state needs its own branch here to show
        // anything.
        when (state) {
            VkIdUiState.Loading -> {
                VkIdProgress()
            }
        }
    }
}
