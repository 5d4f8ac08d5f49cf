/*
 * Serializable set of optional test settings: every field has a default, so kotlinx decoding
 * accepts input with any of these keys missing.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class TestParametersData(
    val showLogs: Boolean? = false,
    val googlePayTestEnvironment: Boolean? = false,
    val mockConfiguration: MockConfigData? = null,
    val hostParameters: TestParametersHost? = null,
    val yandexClientId: String? = null
)
