package ru.evtatia.sdk.two_fa.confirmationHelp

/** The help screen's state as its reducer sees it. */
interface ConfirmationHelpBaseState

/** The help shown ([ConfirmationHelpContent]); handed on as the effect that opens the help page. */
interface ConfirmationHelpState : ConfirmationHelpBaseState

/** What the user does on the help screen. */
sealed class ConfirmationHelpAction {
    /** The help's action: the help page opens in the browser. */
    object OpenHelpPage : ConfirmationHelpAction()
}
