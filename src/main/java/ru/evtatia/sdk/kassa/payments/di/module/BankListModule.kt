package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApiSources
import ru.evtatia.sdk.kassa.payments.api.SbpBanksApi
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.http.HostResolver
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository

/**
 * The fast payment bank list's pieces: the banks' source on the payment server for the shop's
 * [clientApplicationKey], the repository and the interactor.
 */
internal class BankListModule(private val clientApplicationKey: String?) {

    fun provideBankListApi(hostResolver: HostResolver, endpoint: String, failureMapper: ApiFailureMapper): SbpBanksApi =
        PaymentsApiSources(PaymentsApi(endpoint, clientApplicationKey, false))

    fun provideBankListRepository(api: SbpBanksApi, apiClient: PaymentsApi) =
        BankListRepository(api, PaymentsApiSources(apiClient))

    fun provideBankListInteractor(repository: BankListRepository) = BankListInteractor(repository)
}
