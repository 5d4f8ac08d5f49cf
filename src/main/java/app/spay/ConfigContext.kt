package app.spay

import android.content.Context

/** The app's context as the SDK config's source and `SpayViewModel` take it ([ConfigContextFactory]). */
class ConfigContext(val context: Context) {
    fun getString(resId: Int, vararg args: Any?): String? = context.getString(resId, *args)
}
