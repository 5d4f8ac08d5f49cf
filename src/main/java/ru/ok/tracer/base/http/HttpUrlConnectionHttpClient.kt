/*
 * Client settings: optional user agent, traffic-stats tag defaulting to -1, and timeouts
 * defaulting to 0.
 */
package ru.ok.tracer.base.http

import android.content.Context

class HttpUrlConnectionHttpClient(
    context: Context,
    userAgent: String? = null,
    trafficStatsTag: Int = -1,
    connectTimeout: Int = 0,
    readTimeout: Int = 0,
) {

    companion object
}
