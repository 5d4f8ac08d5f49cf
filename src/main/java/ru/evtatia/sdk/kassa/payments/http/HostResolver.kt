package ru.evtatia.sdk.kassa.payments.http

import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository

/**
 * Where the servers are: the test host parameters when [useHostParameters], else the configuration.
 */
class HostResolver(
    val useHostParameters: Boolean,
    val hostParameters: HostParameters,
    val configRepository: ConfigRepository
)
