/*
 * Feeds each value of the flow into one StateCollector5 built from the store, context and
 * resolver, suspending until the flow completes or is cancelled.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

class ContextFlowCollector(
    private val flow: Flow<Any?>,
    private val payStateStore: BnplBinding,
    private val context: Context,
    private val resourceProvider: SpayOrderFragment
) {
  suspend fun collect() {
    flow.collect(
        StateCollector5(
            store = payStateStore, context = context, resolver = resourceProvider
        )
    )
  }
}
