package app.spay

import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** The checkout's payment contract: what its screens take, the view-model factory and the store. */
class CheckoutPaymentContract(val dependencies: Dependencies) {

    class Dependencies(
        val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>,
        val repositoryProvider: Provider<SpayStore>,
    )
}
