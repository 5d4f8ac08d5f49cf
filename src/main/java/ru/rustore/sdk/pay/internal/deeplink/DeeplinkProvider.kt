package ru.rustore.sdk.pay.internal.deeplink

import android.content.Context
import android.content.pm.PackageManager
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal data class Deeplink(val value: String)

/**
 * The deep link a bank app returns to the app by after a payment: "<scheme>://sdk_pay", the scheme
 * named in the app's manifest (meta-data "sdk_pay_scheme_value").
 */
internal class DeeplinkProvider(private val context: Context) {

    fun getDeeplink(): Deeplink {
        val scheme = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(KEY)
            ?: throw RuStorePaymentException.RuStorePaymentCommonException("$KEY is not set in the manifest")
        return Deeplink("$scheme://sdk_pay")
    }

    private companion object {
        const val KEY = "sdk_pay_scheme_value"
    }
}
