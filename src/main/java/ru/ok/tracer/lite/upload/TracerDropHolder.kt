package ru.ok.tracer.lite.upload

import android.content.Context
import java.io.File
import ru.ok.tracer.base.drop.DropManager

class TracerDropHolder(context: Context, libraryPackageName: String) {

    private val appContext: Context = context.applicationContext

    /**
     * The drops file sits in the library's own tracer directory.
     */
    internal val dropManager: DropManager by lazy {
        DropManager(File(appContext.filesDir, "tracer/$libraryPackageName/drops"))
    }
}
