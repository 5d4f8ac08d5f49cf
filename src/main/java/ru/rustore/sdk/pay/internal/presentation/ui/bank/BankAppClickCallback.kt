package ru.rustore.sdk.pay.internal.presentation.ui.bank

import ru.rustore.sdk.pay.internal.bank.domain.BankApp

/** Told which bank app the user tapped. */
internal fun interface BankAppClickCallback {
    fun invoke(bank: BankApp)
}
