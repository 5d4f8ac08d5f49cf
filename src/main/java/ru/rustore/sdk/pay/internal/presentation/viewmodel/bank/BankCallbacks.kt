package ru.rustore.sdk.pay.internal.presentation.viewmodel.bank

import ru.rustore.sdk.pay.internal.bank.domain.BankApp

/** Shows the loaded banks, or the empty panel when there are none. */
internal class BanksLoadedCallback(private val viewModel: BankViewModel) : (List<BankApp>) -> Unit {
    override fun invoke(apps: List<BankApp>) {
        viewModel.stateSubject.value = if (apps.isEmpty()) BankState.Empty else BankState.Apps(apps)
    }
}

/** A bank list that could not be loaded ends the purchase with the error. */
internal class BanksLoadErrorCallback(private val viewModel: BankViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onPurchaseError(error)
    }
}
