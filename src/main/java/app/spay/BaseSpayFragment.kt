/*
 * Abstract base that extends PaymentViewModel, passing its logger, store and navigator to it. It
 * adds two untyped, publicly writable slots, one for a binding and one for a view model.
 */
package app.spay

abstract class BaseSpayFragment(
    ne: EventLogger,
    store: SpayStore,
    router: Router,
    navigator: Navigator2
) : PaymentViewModel(ne, store, navigator) {

    @JvmField
    var binding: Any? = null

    @JvmField
    var viewModel: Any? = null

    override fun dispatchAction(action: BaseHandler) {
        super.dispatchAction(action)
        if (action == NoneState.INSTANCE) {
            return
        }
    }

}
