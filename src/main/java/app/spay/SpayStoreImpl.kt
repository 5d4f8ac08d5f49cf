package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/** The wallet's store of the payment's data, shared by its screens. */
class SpayStoreImpl : SpayStore {
    private val paymentData = MutableStateFlow<String?>(null)

    /** The first part's amount of the pay-in-parts plan the order offers. */
    val bnplFirstPaymentAmount = MutableStateFlow<Long?>(null)

    /** The buyer's answer to the fraud monitor's review. */
    private var fraud: spay.sdk.domain.model.FraudMonInfo? = null

    override fun getFraudInfo(): spay.sdk.domain.model.FraudMonInfo? = fraud

    override fun setFraudInfo(info: spay.sdk.domain.model.FraudMonInfo?) {
        fraud = info
    }

    override fun getPaymentDataFlow(): MutableStateFlow<String?> = paymentData
}
