/*
 * Returns the owner's payStrategyState; throws ClassCastException unless the owner is a
 * BnplViewModel.
 */
package app.spay

class StateAccessor(
    val owner: SpayStore
) : () -> Any? {
    override fun invoke(): Any? {
        return (owner as BnplViewModel).payStrategyState
    }
}
