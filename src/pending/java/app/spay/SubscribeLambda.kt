/*
 * Ignores the incoming event's content and dispatches PhoneNumberEvent to the owner's
 * PhoneNumberViewModel.
 */
package app.spay

class SubscribeLambda(val owner: LifecycleOwner2) : (ViewEvent) -> Unit {

    override fun invoke(event: ViewEvent) {

        (owner.viewModel() as PhoneNumberViewModel).dispatch(
            PhoneNumberEvent
        )
    }
}
