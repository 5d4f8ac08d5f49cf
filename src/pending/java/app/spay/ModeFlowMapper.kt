/*
 * Maps each ModeEvent's mode to a ReviewMode constant and emits it downstream, turning
 * EmptyPayState into null.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class ModeFlowMapper(
    private val downstream: FlowCollector<ReviewMode?>,
    private val modeMapper: FraudReviewViewModel,
) : FlowCollector<ModeEvent> {

    override suspend fun emit(value: ModeEvent)
    {
        // Any other mode throws NoWhenBranchMatchedException out of emit, which ends the
        // collection with that error.
        val mappedMode: ReviewMode? = when (value.mode) {
            is DenyBlockMode -> ReviewMode.DENY_BLOCK_MODE
            is LocationRelay -> ReviewMode.DENY_MODE
            is OtpReviewMode -> ReviewMode.OTP_REVIEW_MODE
            is ReviewHintMode -> ReviewMode.REVIEW_HINT_MODE
            EmptyPayState -> null // Map EmptyPayState to null, representing the "no mode" case
            else -> throw NoWhenBranchMatchedException()
        }

        // Downstream gets one value per event, null included, in arrival order.
        downstream.emit(mappedMode)
    }
}
