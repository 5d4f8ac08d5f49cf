package ru.rustore.sdk.pay.internal.bank.domain

import ru.rustore.sdk.pay.internal.bank.data.BankAppsRepository

/** Gives the bank apps the user can pay with, from [repository]. */
internal class GetBankAppsUseCase(@JvmField val repository: BankAppsRepository)
