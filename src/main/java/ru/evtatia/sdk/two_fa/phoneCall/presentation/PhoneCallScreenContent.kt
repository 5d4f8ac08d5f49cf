/*
 * Renders the phone-call confirmation screen from a PhoneCallNavigation state. The state's type
 * picks the view: a loading indicator, an initial error view, or the code-entry content. Callers
 * swap the state object to move between these views. The code-change and retry callbacks reach
 * only the content view.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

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
internal fun PhoneCallScreenContent(
    state: PhoneCallNavigation,
    onCodeChange: (String) -> Unit,
    onRetry: () -> Unit,
    values: PaddingValues,
) {
    // The box fills the screen minus the supplied padding and centres whichever view is chosen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        contentAlignment = Alignment.Center
    ) {
        // The error view takes its action from its own state rather than from onRetry.
        when (state) {
            is PhoneCallLoadingState -> LoadingIndicator()
            is InitialErrorState -> ErrorContent(
                failureDescription = state.failureDescription,
                actionText = state.actionText,
                failureTitle = state.failureTitle,
                onAction = state.onAction
            )
            is ContentState -> PhoneCallContentView(state, onCodeChange, onRetry)
        }
    }
}
