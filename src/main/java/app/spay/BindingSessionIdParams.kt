/*
 * Pairs an order id and a binding id as one immutable value.
 */
package app.spay

internal data class BindingSessionIdParams(
    val orderId: String,
    val bindingId: String,
)
