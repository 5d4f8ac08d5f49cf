package app.spay

/**
 * Maps the in-progress screen's state ([ProcessingPaymentViewModel]) to its status message: the SDK config's
 * text for a payment in progress, read as each state arrives; null while the config is not loaded
 * or gives none.
 */
class ProcessedStateMapper(private val continuationTarget: ContinuationTarget) : suspend (Any?) -> String? {
    override suspend fun invoke(state: Any?): String? = continuationTarget.sdkConfig?.localization?.paymentInProgress
}
