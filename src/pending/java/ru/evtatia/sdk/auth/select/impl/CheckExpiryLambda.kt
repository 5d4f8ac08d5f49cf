/*
 * Checks a select-account request's expiry against server time, returning ProcessExpired if it has
 * passed, else the event from dependencies.execute for that account.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.ProcessExpired
import ru.evtatia.sdk.auth.select.SelectAccountAction
import ru.evtatia.sdk.auth.select.SelectEvent

/**
 * Internal function: () -> SelectEvent
 */
internal class CheckExpiryLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke(): SelectEvent {
        val dependencies = owner.dependencies
        val action = request as SelectAccountAction
        val expireAt = action.expireAt
        // A null expireAt never expires, and an expireAt equal to now is not before it, so both
        // reach execute.
        return if (expireAt != null && expireAt.isBefore(dependencies.serverTimeApi.now())) {
            ProcessExpired
        } else {
            dependencies.execute(
                processType = action.processType,
                selectedUid = action.uid,
                partnerToken = action.processId
            )
        }
    }
}
