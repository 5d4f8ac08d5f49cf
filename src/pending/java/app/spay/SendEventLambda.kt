/*
 * No-argument callback that sends OrderCallbackEvent to the order fragment's view model through
 * handleAction.
 */
package app.spay

import kotlin.jvm.internal.Lambda

class SendEventLambda(val owner: SpayOrderFragment) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        (this.owner.viewModel as PaymentContext).handleAction(OrderCallbackEvent)
    }
}
