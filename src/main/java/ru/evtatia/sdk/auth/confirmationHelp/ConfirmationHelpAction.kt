package ru.evtatia.sdk.auth.confirmationHelp

/**
 * The confirmation help feature's state, action and effect: the screen is [Shown], and asking for
 * support opens the feedback page.
 */
internal sealed class ConfirmationHelpAction {

    /** The help is on screen. */
    object Shown : ConfirmationHelpAction()

    /** The support button. */
    object SupportClick : ConfirmationHelpAction()
}
