package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.SelectAction

/** What a choose-account request gives back: the event the feature reduces next. */
typealias Action = SelectAction

/**
 * The choose-account requests (named as [SelectFeature]'s steps call them): choosing an account
 * for the process, and starting a new account (enrollment or registration) instead; expiry is
 * judged by [serverTimeApi].
 */
interface AccountSelectRepository {
    val serverTimeApi: ServerTimeRepository

    suspend fun execute(processType: ProcessType, selectedUid: String, partnerToken: String): Action

    suspend fun startProcess(processType: ProcessType, partnerToken: String, login: String?, promoCodeRequired: Boolean): Action
}
