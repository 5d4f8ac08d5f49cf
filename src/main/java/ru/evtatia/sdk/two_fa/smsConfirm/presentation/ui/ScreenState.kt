/*
 * What the SMS code screen shows: the loaded form ([Content]), a failure in its place
 * ([InitialError]) or the wait for the session ([Loading]).
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

sealed interface ScreenState

/** The session is being started; the screen shows a spinner. */
internal data object Loading : ScreenState
