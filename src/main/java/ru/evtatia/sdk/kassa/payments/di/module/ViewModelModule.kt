package ru.evtatia.sdk.kassa.payments.di.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.evtatia.sdk.kassa.payments.config.Config
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardInteractor
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardRepository

/**
 * What the payment screens read: the payment's options, the saved card's unbinding and the
 * configuration.
 */
class ViewModelModule {
    fun provideContentViewModel(paymentMethods: () -> List<PaymentOption>, ioDispatcher: CoroutineDispatcher) =
        PaymentOptionListRepository(paymentMethods, ioDispatcher)

    fun provideCardViewModel(repository: UnbindCardRepository, errorHandler: CoroutineExceptionHandler) =
        UnbindCardInteractor(repository, errorHandler)

    fun provideConfigViewModel(configRepository: ConfigRepository): Config = configRepository.getConfig()
}
