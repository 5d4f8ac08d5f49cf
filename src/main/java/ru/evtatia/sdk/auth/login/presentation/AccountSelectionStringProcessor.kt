package ru.evtatia.sdk.auth.login.presentation

import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.Account

/**
 * Writes the start of the account-selection flow that the captcha step goes on with: the process,
 * the accounts offered, the phone and the parameters the caller's scheme and fingerprint need.
 */
internal class AccountSelectionStringProcessor(
    private val processId: String,
    private val profiles: List<Account>,
    private val preloadedPhone: String?,
    private val fingerprintParams: String?,
    private val schemeParams: ResultData,
    private val tmxSessionIdSentNeeded: Boolean,
) {
    fun finish(): String = buildJsonObject {
        put("processId", processId)
        putJsonArray("accounts") { profiles.forEach { add(it.uid) } }
        put("phone", preloadedPhone ?: schemeParams.phone)
        put("fingerprintParams", fingerprintParams)
        put("tmxSessionIdSentNeeded", tmxSessionIdSentNeeded)
    }.toString()
}
