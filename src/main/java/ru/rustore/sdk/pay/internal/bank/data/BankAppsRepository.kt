package ru.rustore.sdk.pay.internal.bank.data

/** The banks that take fast payments (SBP), read through [dataSource]. */
internal class BankAppsRepository(@JvmField val dataSource: BankAppsDataSource)
