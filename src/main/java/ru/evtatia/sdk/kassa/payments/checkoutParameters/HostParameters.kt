package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment server's base URL. It comes from the setting [HOST_SETTING] (a system property).
 * The payment authorization server is the same host unless given.
 */
@Parcelize
data class HostParameters @JvmOverloads constructor(
    val host: String = System.getProperty(HOST_SETTING, ""),
    val paymentAuthorizationHost: String = host
) : Parcelable {
    companion object {
        const val HOST_SETTING = "ru.evtatia.sdk.kassa.host"
    }
}
