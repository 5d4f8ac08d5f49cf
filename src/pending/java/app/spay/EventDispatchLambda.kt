/*
 * Dispatches each view event, wrapped in ViewEventAction, to the fragment's PaymentContext view
 * model.
 */
package app.spay

class EventDispatchLambda(val fragment: SpayOrderFragment) : (ViewEvent) -> Unit {
    override operator fun invoke(event: ViewEvent) {
        (fragment.viewModel() as PaymentContext).dispatch(ViewEventAction(event))
    }
}
