package ru.rustore.sdk.pay.internal.bank.data

import ru.rustore.sdk.pay.internal.network.NetworkClient

/** The store server's bank list call goes through [client]. */
internal class BankAppsApi(@JvmField val client: NetworkClient)
