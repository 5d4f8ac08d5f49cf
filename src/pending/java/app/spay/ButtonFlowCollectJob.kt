/*
 * Collects a string flow into a ButtonTextCollector for the given binding and context.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

suspend fun Flow<String>.collectFlow(target: ButtonBinding, context: Context) {
    collect(ButtonTextCollector(target, context))
}
