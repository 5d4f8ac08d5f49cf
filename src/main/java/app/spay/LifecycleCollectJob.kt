/*
 * Collects intents into a FraudReviewIntentCollector for the target while the owner is at least in
 * minState.
 */
package app.spay

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Intent>.collectOnLifecycle(
    owner: FraudReviewHintFragment,
    minState: Lifecycle.State,
    target: FraudReviewHintFragment
) {
    // Collection is cancelled below minState and restarted on return.
    owner.repeatOnLifecycle(minState) { this@collectOnLifecycle.collect(FraudReviewIntentCollector(target)) }
}
