/*
 * Suspending step that collects the source flow with an AmountListCollector built from the sink
 * and handler.
 */
package app.spay

class CollectBindingLambda(
    private val source: WrappingFlow,
    private val sink: SpayOrderFragment,
    private val handler: BnplBinding,
) {
    suspend fun invoke() {
        source.collect(AmountListCollector(sink, handler))
    }
}
