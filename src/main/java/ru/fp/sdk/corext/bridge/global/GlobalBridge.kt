package ru.fp.sdk.corext.bridge.global

import javax.net.ssl.HttpsURLConnection

/**
 * Platform hooks the SDK calls. getLogger may return null, so callers must cope with having no
 * logger.
 */
interface GlobalBridge {
    fun isSupported(): Boolean
    fun configureSsl(connection: HttpsURLConnection)
    fun getLogger(): Logger2?

    interface Logger2 {
        fun log(tag: String, message: String)
        fun logInfo(tag: String, message: String, fatal: Boolean)
        fun logError(tag: String, message: String, cause: Throwable, fatal: Boolean)
        fun logFailure(tag: String, message: String, cause: Throwable, fatal: Boolean)
        fun logWarning(tag: String, message: String, fatal: Boolean)
        fun logDebug(tag: String, message: String, fatal: Boolean)
    }

    interface AppInfo {
        fun getVersionName(): String
        fun getApplicationId(): String
        fun isDebug(): Boolean
        fun isTestMode(): Boolean
    }
}
