package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * Коллектор потока ответа списка карт: на каждый ответ отправляет [MerchantLogo] с URL иконки из конфигурации.
 */
internal class LogoIconCollector<T>(
    private val downstream: FlowCollector<T>,
    private val configHolder: ConfigHolder
) : FlowCollector<ListOfCardsResponseBody> {
    override suspend fun emit(value: ListOfCardsResponseBody) {
        // Without a loaded config this throws. The response content itself is ignored.
        val config = configHolder.config ?: throw MissingConfigError
        // Unchecked, so downstream must accept MerchantLogo.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(
            MerchantLogo(
                logoUrl = config.images.logoIcon
            ) as T
        )
    }
}
