package ru.rustore.sdk.pay.internal.product.data

import ru.rustore.sdk.pay.internal.network.NetworkClient

/** The console application id, as the developer console numbers the app. */
data class ConsoleAppId(val value: String)

class ProductsApi(val consoleAppId: ConsoleAppId?, val networkClient: NetworkClient)
