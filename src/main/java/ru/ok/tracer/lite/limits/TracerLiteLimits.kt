package ru.ok.tracer.lite.limits

import android.content.Context
import android.content.SharedPreferences

class TracerLiteLimits(context: Context, libraryPackageName: String) {

    private val appContext: Context = context.applicationContext

    /**
     * One preferences file per library, so the limits of two libraries never mix.
     */
    val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("tracer_lite_limits_$libraryPackageName", Context.MODE_PRIVATE)
    }
}
