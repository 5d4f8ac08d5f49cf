package ru.evtatia.sdk.auth

import android.content.Context

/**
 * LocationService class
 */
interface LocationService {
    /**
     * start - starts the location service
     * @param context context to start with
     */
    fun start(context: Context)

    /**
     * stop - stops the location service
     * @param context context to stop with
     */
    fun stop(context: Context)
}
