package app.spay

/**
 * Hands the payment result to the registered callback, then leaves the screen and runs the
 * finish action.
 */
public class PaymentResultDelivery(@JvmField public val owner: PaymentResultHolder) {
    public suspend fun deliver() {
        val callback = AppComponentProvider.paymentResultCallback
        if (callback != null) {
            // A result already held is delivered at once. Otherwise this suspends until one
            // arrives. With no callback, nothing is awaited.
            val result = owner.paymentResult ?: owner.awaitPaymentResult()
            callback.invoke(result)
        }
        // Navigates only when the screen is not hidden. The finish action runs either way.
        if (owner.configHolder.stateFlow.value?.state !is HiddenScreenState) {
            owner.navigator.navigate(NavigateEvent)
        }
        owner.finishAction?.invoke()
    }
}
