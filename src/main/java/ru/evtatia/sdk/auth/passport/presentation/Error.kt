/*
 * Profile state holding a failure message, shown with a retry action.
 */
package ru.evtatia.sdk.auth.passport.presentation

internal data class Error(val failure: String) : PassportProfileState
