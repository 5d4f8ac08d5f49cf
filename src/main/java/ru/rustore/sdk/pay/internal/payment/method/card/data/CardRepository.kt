package ru.rustore.sdk.pay.internal.payment.method.card.data

import ru.rustore.sdk.pay.internal.payment.data.PaymentMapper
import ru.rustore.sdk.pay.internal.payment.data.PaymentWithNewCardMapper
import ru.rustore.sdk.pay.internal.payment.data.PaymentWithSavedCardMapper
import ru.rustore.sdk.pay.internal.payment.domain.Payment
import ru.rustore.sdk.pay.internal.payment.domain.PaymentWithNewCard
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethodType
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.model.PurchaseId

/** Starts a payment of the purchase by a new card: the server gives the card form's page. */
internal class CardRepository(private val purchaseRepository: PurchaseRepository) {

    private val mapper = PaymentWithNewCardMapper(PaymentMapper())

    fun newCardPayment(purchaseId: PurchaseId): PaymentWithNewCard {
        val (paymentId, payment) = purchaseRepository.startPayment(purchaseId, PaymentMethod(CARD, PaymentMethodType.Basic))
        return PaymentWithNewCard(paymentId, mapper(payment).url)
    }

    private companion object {
        const val CARD = "CARD"
    }
}

/** Pays a started card payment with the card token that the card form gave. */
internal class CardTokenRepository(private val purchaseRepository: PurchaseRepository) {

    private val mapper = PaymentWithSavedCardMapper(PaymentMapper())

    fun pay(paymentId: String, token: String): Payment.SavedCard =
        mapper(purchaseRepository.payWithCardToken(paymentId, token))
}
