package app.spay

/**
 * Tells which payment tools the session may show (`isExistIp`, `isSpayAvailable`), one per payment
 * (the success screen's view model takes it from [AppComponent]). Those two are read only by files
 * that wait in src/pending (`BuildPaymentInfoCoroutine`, the order interactor; `SpayScreenViewModel` only keeps it),
 * so it holds neither yet.
 */
class PaymentIpResolver
