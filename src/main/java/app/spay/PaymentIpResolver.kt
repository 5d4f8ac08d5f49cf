package app.spay

/**
 * Tells which payment tools the session may show (`isExistIp`, `isSpayAvailable`), one per payment
 * (the success screen's view model takes it from [AppComponent]). Those two are read only by
 * `BuildPaymentInfoCoroutine`, which waits in src/pending (the order interactor and `SpayScreenViewModel`
 * only keep it), so it holds neither yet.
 */
class PaymentIpResolver
