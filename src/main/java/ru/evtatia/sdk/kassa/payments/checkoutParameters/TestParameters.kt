package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Debug settings: logging, the server host and the mock mode.
 */
@Parcelize
data class TestParameters @JvmOverloads constructor(
    val showLogs: Boolean = false,
    val googlePayTestEnvironment: Boolean = false,
    val hostParameters: HostParameters = HostParameters(),
    val mockConfiguration: MockConfiguration? = null
) : Parcelable
