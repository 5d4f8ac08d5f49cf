package ru.evtatia.sdk.two_fa

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

/**
 * Entry point provides intent for starting confirmation process activity
 */
object EvtaTiaTwoFa {

    /**
     * Null until initTwoFaAnalyticsLogger is called. It is held process-wide, so a later call
     * replaces the earlier listener.
     */
    private var twoFaAnalyticsLogger: AnalyticsLogger? = null

    /**
     * Return intent for starting confirmation process activity
     *
     * @param context Android context of activity which start confirmation
     * @param config library [Config]
     */
    fun confirm(context: Context, config: Config): Intent {
        return Intent(context, EntryPointActivity::class.java).apply {
            // Config must be Parcelable or Serializable for putExtra to accept it. The "config"
            // key must match the one the activity reads.
            putExtra("config", config)
        }
    }

    /**
     * Init events listener for library.
     * param [eventListener] must be implemented.
     */
    @Suppress("unused")
    fun initTwoFaAnalyticsLogger(eventListener: AnalyticsLogger) {
        twoFaAnalyticsLogger = eventListener.apply { }
    }

    /**
     * Callers must handle null when no listener was set.
     */
    internal fun getTwoFaAnalyticsLogger(): AnalyticsLogger? = twoFaAnalyticsLogger
}
