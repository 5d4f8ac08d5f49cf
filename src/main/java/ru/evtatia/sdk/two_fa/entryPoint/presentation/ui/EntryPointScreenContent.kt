/*
 * Renders the entry-point body in a full-size box that applies the given padding and centres its
 * content. It shows a loading indicator or an error block, depending on the current view state.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.two_fa.utils.ErrorContent
import ru.evtatia.sdk.two_fa.utils.LoadingIndicator

@Composable
internal fun EntryPointScreenContent(
    state: EntryPointViewState,
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        // failureTitle is not shown here, because the third argument is null. The error button
        // runs the state's onAction.
        when (state) {
            is LoadingState -> LoadingIndicator()
            is InitialError -> ErrorContent(
                state.failureDescription,
                state.actionText,
                null,
                state.onAction)
        }
    }
}
