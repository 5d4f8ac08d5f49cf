/*
 * Describes an error shown before content exists: an optional title, a required description, and
 * an action label with its callback, which the screen hands to ErrorContent.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

internal data class InitialErrorState(
    val failureTitle: String?,
    val failureDescription: String,
    val actionText: String,
    val onAction: () -> Unit,
) : PhoneCallNavigation {
    override fun toString(): String {
        return "InitialError(" +
                "failureTitle=$failureTitle, " +
                "failureDescription=$failureDescription, " +
                "actionText=$actionText, " +
                "onAction=$onAction)"
    }
}
