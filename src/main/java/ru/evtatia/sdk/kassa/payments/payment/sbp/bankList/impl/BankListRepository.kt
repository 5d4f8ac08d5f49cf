/*
 * Loads the bank list and payment details for a payment method id through two separate APIs. Each
 * successful result is mapped into the SDK's own models. Banks become SbpBank objects, and details
 * go through toPaymentDetails.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import kotlin.Result
import ru.evtatia.sdk.kassa.payments.api.PaymentDetailsApi
import ru.evtatia.sdk.kassa.payments.api.SbpBanksApi
import ru.evtatia.sdk.kassa.payments.model.mapper.toPaymentDetails
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank

internal class BankListRepository(
    private val banksApi: SbpBanksApi,
    private val paymentDetailsApi: PaymentDetailsApi
) {

    suspend fun loadBanks(paymentMethodId: String): Result<List<SbpBank>> = banksApi
        .getBanks(paymentMethodId)
        .map {
            // Each API bank keeps only its name, logo and url, passed in that order to SbpBank.
            it.banks.map { SbpBank(it.name, it.logo, it.url) }
        }

    suspend fun loadPaymentDetails(paymentMethodId: String) =
        paymentDetailsApi.getPaymentDetails(paymentMethodId).map { it.toPaymentDetails() }
}
