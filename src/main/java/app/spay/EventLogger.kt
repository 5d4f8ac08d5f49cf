package app.spay

import android.content.Context
import android.util.Log

/**
 * The SDK's analytics logger: screens and view models hand it their metrics (a view appearing, a
 * touch, a pay-in-parts offer); it writes each one to the log with the app it runs in.
 */
class EventLogger(
    private val context: Context,
    private val featuresHandler: FeaturesHandler,
    private val store: SpayStore?,
    private val paymentOptions: PaymentOptions?,
    private val cardHolder: CardHolder?,
    private val appLabelResolver: AppLabelResolver?,
) {
    fun log(event: MetricEvent) {
        Log.i(TAG, "${context.packageName}: $event")
    }

    fun logEvent(event: MetricEvent) {
        log(event)
    }

    private companion object {
        const val TAG = "SPaySDK"
    }
}
