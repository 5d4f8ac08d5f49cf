/*
 * Delays a checkout: the returned suspend block calls handler.checkout with the given params and
 * dispatcher.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal fun dispatchCheckout(
    handler: CheckoutHandler,
    params: CheckoutParams,
    dispatcher: CoroutineDispatcher
): suspend () -> Unit = {
    handler.checkout(params, dispatcher)
}
