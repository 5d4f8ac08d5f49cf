/*
 * Calls owner.callback, looked up at each invocation rather than captured at creation.
 */
package app.spay

class InvokeCallbackLambda(private val owner: BindingController) : () -> Unit {
    override fun invoke() {
        owner.callback.invoke()
    }
}
