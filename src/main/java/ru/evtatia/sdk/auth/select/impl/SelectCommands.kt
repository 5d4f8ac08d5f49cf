package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository

/**
 * The choose-account requests the reducer's steps make (as [SelectAccountCommands] answers them):
 * sending the chosen account, or starting a new account (enrollment or registration) instead;
 * expiry is judged by [serverTimeApi]. Each answer is the event the reducer takes next.
 */
internal interface SelectCommands {
    val serverTimeApi: ServerTimeRepository

    suspend fun executeProcess(processType: ProcessType, login: String, processId: String): Any?

    suspend fun startProcess(processType: ProcessType, processId: String, login: String, marketingAgreement: Boolean): Any?
}
