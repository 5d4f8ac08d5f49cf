/*
 * Collects tool button data into a ToolTextCollector for the given binding and context.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

suspend fun Flow<SpayToolButtonData>.collectToolFlow(
    target: ToolButtonBinding,
    context: Context
) {
    collect(ToolTextCollector(target, context))
}
