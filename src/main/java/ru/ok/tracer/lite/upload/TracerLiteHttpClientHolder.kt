package ru.ok.tracer.lite.upload

import android.content.Context
import ru.ok.tracer.base.http.HttpUrlConnectionHttpClient

class TracerLiteHttpClientHolder(
    context: Context,
    libraryPackageName: String,
    trafficStatsTag: Int,
) {

    private val appContext: Context = context.applicationContext

    val httpClient: HttpUrlConnectionHttpClient by lazy {
        HttpUrlConnectionHttpClient(appContext, userAgent = libraryPackageName, trafficStatsTag = trafficStatsTag)
    }
}
