/*
 * ScreenState for a failure shown instead of content, with a nullable title and an action
 * callback.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

internal data class InitialError(
        val failureTitle: String?,
        val failureDescription: String,
        val actionText: String,
        val onAction: () -> Unit
) : ScreenState
