package app.spay

import spay.sdk.api.SPaySdkInitConfig

/** The merchant's options as the SDK was initialised with them. */
class MerchantOptions : PaymentFeeCalculator {
    @Volatile
    var initConfig: SPaySdkInitConfig? = null
}
