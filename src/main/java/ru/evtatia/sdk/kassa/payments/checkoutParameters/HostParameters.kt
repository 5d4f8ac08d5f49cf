package ru.evtatia.sdk.kassa.payments.checkoutParameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment server's base URL. It comes from the setting [HOST_SETTING] (a system property).
 */
@Parcelize
data class HostParameters @JvmOverloads constructor(
    val host: String = System.getProperty(HOST_SETTING, "")
) : Parcelable {
    companion object {
        const val HOST_SETTING = "ru.evtatia.sdk.kassa.host"
    }
}
