package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The logger screen's source, built with the app's context as its factory gives it: the SDK's log
 * as [SdkLogger] writes it, one line a record, oldest first.
 */
class IterationOwner(context: Context) {
    val logText: Flow<String> = SdkLogger.lines.map { it.joinToString("\n") }
}
