package ru.evtatia.sdk.auth.waitConfirm

import org.threeten.bp.OffsetDateTime

/**
 * The wait-for-confirmation feature's state: the time the confirmation is expected by.
 */
internal sealed class WaitConfirmationState

internal data class WaitConfirmationEstimated(val estimation: OffsetDateTime) : WaitConfirmationState()
