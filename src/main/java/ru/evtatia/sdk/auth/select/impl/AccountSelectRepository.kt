package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.select.SelectAction

/** What a choose-account request gives back: the event the feature reduces next. */
typealias Action = SelectAction

/**
 * The choose-account requests: choosing an account for the process, and starting a new account
 * (enrollment or registration) instead.
 */
interface AccountSelectRepository {
    suspend fun execute(type: ProcessType, accountId: String, processId: String): Action

    suspend fun startProcess(type: ProcessType, processId: String, email: String, requestClient: Boolean): Action
}
