package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeOnLifecycle(
    target: OtpFragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    collector: ScreenViewModel,
    context: Context,
) {
    // Collection starts each time the fragment reaches state and is cancelled when the fragment
    // drops below it; each error goes to the code screen's error line.
    target.repeatOnLifecycle(state) { flow.collect(TextUpdateCollector(collector, context)) }
}
