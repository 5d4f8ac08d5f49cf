/*
 * View state for a failed initial load, holding the message, button label and retry action.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

internal data class InitialError(
    val failureTitle: String? = null,
    val failureDescription: String,
    val actionText: String,
    val onAction: () -> Unit
) : EntryPointViewState
