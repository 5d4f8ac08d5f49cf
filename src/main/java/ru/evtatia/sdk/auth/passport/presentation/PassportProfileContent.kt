/*
 * Renders the passport profile screen by picking one of three screens from the current state: a
 * progress screen, the account content with its items and actions, or an error screen with retry.
 * The state, item list and callbacks are fixed when the object is built, so showing a different
 * state takes a new instance. Each callback is only passed on to the chosen screen.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PassportProfileContent(
    private val state: PassportProfileState,
    private val items: List<ProfileItem>,
    private val onEditEmailClick: () -> Unit,
    private val onEditPhoneClick: () -> Unit,
    private val onDeleteAccountClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onConfirm: (String, String) -> Unit,
    private val onRetryClick: () -> Unit,
) {

    // A composable function type cannot be a class's supertype: the scaffold calls this invoke.
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Insets every state screen by the padding the caller passes in.
        Box(
            modifier = Modifier.padding(paddingValues),
        ) {
            // The local copy lets each branch use the matched subtype's members, as the error
            // branch does with state.failure.
            when (val state = state) {
                is ProgressState -> PassportProgressScreen()
                is Content -> PassportContentScreen(
                    state = state,
                    items = items,
                    onEditEmailClick = onEditEmailClick,
                    onEditPhoneClick = onEditPhoneClick,
                    onDeleteAccountClick = onDeleteAccountClick,
                    onLogoutClick = onLogoutClick,
                    onConfirm = onConfirm,
                )

                is Error -> PassportErrorScreen(
                    failure = state.failure,
                    onActionClick = onRetryClick,
                )
            }
        }
    }
}
