/*
 * Builds a fresh StateFlow holding the merchant phone number on each call; it never updates.
 */
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhoneNumberFlowProvider(val store: SpayStore) : Function0<StateFlow<String?>> {

    override fun invoke(): StateFlow<String?> = store.run {
        // Stores that are not SpayStoreImpl fail the cast; null merchantData throws.
        val data = (this as SpayStoreImpl).merchantData ?: throw MerchantDataMissingException.INSTANCE
        MutableStateFlow<String?>(data.phoneNumber).asStateFlow()
    }
}
