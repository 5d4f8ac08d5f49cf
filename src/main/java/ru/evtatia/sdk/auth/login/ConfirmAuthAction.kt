package ru.evtatia.sdk.auth.login

import java.time.OffsetDateTime

/** Asks to recover the password within the process the screen was opened with, valid until [expireAt]. */
internal data class ConfirmAuthAction(val processId: String, val expireAt: OffsetDateTime) : LoginAction()
