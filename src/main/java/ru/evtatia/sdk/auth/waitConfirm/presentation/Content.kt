/*
 * Holds the estimation time that WaitConfirmationScreen counts down towards.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import org.threeten.bp.OffsetDateTime

data class Content(
    val estimation: OffsetDateTime
)
