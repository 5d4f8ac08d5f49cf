package ru.evtatia.sdk.auth.confirmationHelp.presentation

/**
 * What the confirmation help screen shows: nothing until the feature starts, then the route's
 * texts with the support button.
 */
internal sealed class ConfirmationHelpState {

    object Initial : ConfirmationHelpState()

    data class Content(
        val title: String,
        val description: String,
        val isEnabled: Boolean,
    ) : ConfirmationHelpState()
}
