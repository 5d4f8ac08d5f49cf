package app.spay

/**
 * Sends the [Authenticator] action to the view model of [fragment].
 */
internal class Authenticator(
    private val fragment: PhoneNumberAuthWebFragment
) : () -> Unit {
    /**
     * The view model is read at call time, so a view model replaced after construction is the one
     * that gets the action.
     */
    override operator fun invoke() {
        fragment.viewModel.dispatch(this)
    }
}
