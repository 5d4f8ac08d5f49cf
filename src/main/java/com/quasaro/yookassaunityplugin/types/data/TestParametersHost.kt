/*
 * Groups the test-mode server base addresses into one serializable value.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

/**
 * Only authHost has no default, so constructor callers must always pass it, even if only as null.
 */
@Serializable
data class TestParametersHost(
    val host: String = "https://sdk.yookassa.ru/api/frontend/v3",
    val paymentAuthorizationHost: String = "https://evtatia.ru/api/wallet-auth/v1",
    val authHost: String?,
    val configHost: String = "https://yookassa.ru/api/merchant-profile/v1"
)
