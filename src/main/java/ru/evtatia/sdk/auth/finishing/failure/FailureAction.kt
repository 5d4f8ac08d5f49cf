package ru.evtatia.sdk.auth.finishing.failure

/**
 * What the user does on the finishing-failure screen: close it, open the support sheet, or pick a
 * way to reach the support in the sheet.
 */
sealed class FailureAction

/** The screen's main button: the sign-in ends. */
data object CancelClickAction : FailureAction()

/** The screen's support button: the sheet with the ways to reach the support opens. */
data object RetryClickAction : FailureAction()

/** The sheet's e-mail item. */
data object SupportClickAction : FailureAction()

/** The sheet's phone item. */
data object DoneClickAction : FailureAction()
