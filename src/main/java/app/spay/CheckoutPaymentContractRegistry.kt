package app.spay

/** Where the host registers the checkout's payment contract, whose dependencies the screens inject. */
object CheckoutPaymentContractRegistry {
    @JvmStatic
    var checkoutPaymentContract: CheckoutPaymentContract? = null
}
