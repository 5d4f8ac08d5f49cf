package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/** The no-matching-cards screen starts (sent on each start). */
object LocationSpoofingAction : BaseHandler()

/** The no-matching-cards screen stops. */
object LiveDataUpdater : BaseHandler()

/** The no-matching-cards screen's issue-card button. */
object IssueCardAction : BaseHandler()

/**
 * The view model of the screen shown when the wallet's cards do not fit the order
 * ([NoMatchingCardsFragment]): its text ([screenState]), whether it offers to issue a card
 * ([buttonState]) and a page it opens ([navigation]); none is set, so the layout's texts show. Cancel
 * ends the payment, issuing a card goes to the host; start and stop ([LocationSpoofingAction],
 * [LiveDataUpdater]) change nothing.
 */
class NoMatchingCardsViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
) : PaymentViewModel(eventLogger, store, navigator) {

    val screenState = MutableStateFlow<SpayMarker?>(null)
    val buttonState = MutableStateFlow<Boolean?>(null)
    val navigation = MutableStateFlow<android.net.Uri?>(null)

    fun dispatch(action: Any) {
        when (action) {
            SpayBaseSingletonC.INSTANCE -> navigator.navigate(CloseAction)
            IssueCardAction -> navigator.navigate(IssueCardAction)
        }
    }
}
