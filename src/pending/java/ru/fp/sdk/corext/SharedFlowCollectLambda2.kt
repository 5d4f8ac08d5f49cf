/*
 * Collects the authenticator's connected flow into a CgResumeWrapper bound to the owner.
 */
package ru.fp.sdk.corext

internal class SharedFlowCollectLambda2(
    private val owner: CellMonitor
) {
    suspend operator fun invoke() {
        (owner.authenticator as Authenticator).connected
            .collect(CgResumeWrapper(owner))
    }
}
