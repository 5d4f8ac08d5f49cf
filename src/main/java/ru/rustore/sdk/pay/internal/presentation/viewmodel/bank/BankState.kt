package ru.rustore.sdk.pay.internal.presentation.viewmodel.bank

import ru.rustore.sdk.pay.internal.bank.domain.BankApp

/** What the bank apps screen shows. */
internal sealed interface BankState {
    object Loading : BankState
    object Empty : BankState
    data class Apps(val apps: List<BankApp>) : BankState
}
