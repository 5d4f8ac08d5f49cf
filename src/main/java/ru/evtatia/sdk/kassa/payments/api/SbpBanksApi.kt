package ru.evtatia.sdk.kassa.payments.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.SbpBank

/** The banks that take a fast payment, for its confirmation link. */
fun interface SbpBanksApi {
    suspend fun getBanks(confirmationUrl: String): Result<SbpBanksResponse>
}

data class SbpBanksResponse(val banks: List<SbpBank>)

/** A payment's details by its id. */
fun interface PaymentDetailsApi {
    suspend fun getPaymentDetails(paymentId: String): Result<PaymentDetailsResponse>
}

data class PaymentDetailsResponse(val id: String, val status: String)

/**
 * Both calls over the payment server's client, off the main thread; a failed call is the
 * result's failure.
 */
class PaymentsApiSources(private val api: PaymentsApi) : SbpBanksApi, PaymentDetailsApi {

    override suspend fun getBanks(confirmationUrl: String) = withContext(Dispatchers.IO) {
        runCatching { SbpBanksResponse(api.getSbpBanks(confirmationUrl)) }
    }

    override suspend fun getPaymentDetails(paymentId: String) = withContext(Dispatchers.IO) {
        runCatching { api.getPaymentDetails(paymentId) }
    }
}
