package ru.rustore.sdk.pay.internal.bank.data

/** Where the bank list comes from: the store server's [api]. */
internal class BankAppsDataSource(@JvmField val api: BankAppsApi)
