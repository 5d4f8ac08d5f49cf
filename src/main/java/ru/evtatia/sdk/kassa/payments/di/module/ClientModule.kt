package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of the money-account calls.
 */
class ClientModule {
    fun provideHttpClient(context: Context, testParameters: TestParameters): OkHttpClient =
        OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
}
