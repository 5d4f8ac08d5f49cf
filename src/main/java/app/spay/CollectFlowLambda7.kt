/*
 * Collects the stored flow into an ErrorTextCollector built from the handler and context,
 * suspending until the flow completes.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

public class CollectFlowLambda7(
    @JvmField public val flow: Flow<Any?>,
    @JvmField public val handler: PaymentSuccessBinding,
    @JvmField public val context: Context,
) {
    public suspend operator fun invoke() {
        this.flow.collect(ErrorTextCollector(this.handler, this.context))
    }
}
