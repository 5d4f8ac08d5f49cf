package ru.fp.sdk.corext

/**
 * Lambda that collects the controller's status flow.
 */
internal class ConfigFlowCollectLambda(
    private val owner: Controller
) {
    /**
     * Suspends while collecting enabled and hands each value to ConfigUpdateCollector.
     */
    suspend operator fun invoke() {
        (owner.statusHolder as StatusHolder).enabled
            .collect(ConfigUpdateCollector(owner))
    }
}
