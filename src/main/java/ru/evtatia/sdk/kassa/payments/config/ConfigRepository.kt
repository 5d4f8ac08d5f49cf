package ru.evtatia.sdk.kassa.payments.config

/**
 * Gives the checkout's configuration: the servers it talks to.
 */
fun interface ConfigRepository {
    fun getConfig(): Config
}

data class Config(val evtaTiaPaymentAuthorizationApiEndpoint: String)
