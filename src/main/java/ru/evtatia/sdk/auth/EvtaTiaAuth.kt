package ru.evtatia.sdk.auth

import android.content.Context
import android.content.Intent

/**
 * The library's entry: the Intent a caller starts for a result. The result Intent carries the
 * access token and what [ResultData] gathered on the way, under the EXTRA_ names.
 */
object EvtaTiaAuth {
    const val EXTRA_ACCESS_TOKEN = "ru.evtatia.sdk.auth.accessToken"
    const val EXTRA_PROCESS_ID = "ru.evtatia.sdk.auth.processId"
    const val EXTRA_PHONE = "ru.evtatia.sdk.auth.phone"

    @JvmStatic
    fun auth(context: Context, config: Config): Intent =
        Intent(context, AuthEntryActivity::class.java).putExtra("config", config)
}
