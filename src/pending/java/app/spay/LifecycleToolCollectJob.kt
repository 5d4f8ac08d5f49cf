/*
 * Runs collectToolFlow each time the owner reaches minState and cancels it whenever the owner
 * falls below minState.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Flow<SpayToolButtonData>.collectToolFlowOnLifecycle(
    owner: ToolScreen,
    minState: Lifecycle.State,
    target: ToolButtonBinding,
    context: Context
) {
    owner.repeatOnLifecycle(minState) { this@collectToolFlowOnLifecycle.collectToolFlow(target, context) }
}
