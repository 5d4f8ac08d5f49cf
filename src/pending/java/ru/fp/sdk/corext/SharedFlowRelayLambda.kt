/*
 * Collects the networkChecker's connected flow, cast to Authenticator, into a SuspendFlagCollector
 * for the owner.
 */
package ru.fp.sdk.corext

internal class SharedFlowRelayLambda(
    private val owner: CallStateRepository
) {
    suspend operator fun invoke() {
        (owner.networkChecker as Authenticator).connected
            .collect(SuspendFlagCollector(owner))
    }
}
