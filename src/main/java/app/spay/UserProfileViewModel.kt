package app.spay

/**
 * The profile screen's view model ([UserProfileFragment]), written from its first-commit callers:
 * its click ([ProfileCloseClickListener], [ClickAction]) closes the screen, which ends the payment on
 * the host. Its first-commit factory ([UserProfileViewModelFactory]) builds it in the graph's map with
 * the revoke use case ([revokeUseCase]), which the log-out runs with this model's effect
 * ([ResetAndNotifyLambda]); its other inputs have no caller here.
 */
class UserProfileViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    sessionMarker: SessionMarker,
    tokenMarker: TokenMarker,
    /** The sign-in's revoke (the factory's summary combiner). */
    val revokeUseCase: DispatchedEventHandler,
    paymentSession: PaymentSession,
    continuationTarget: ContinuationTarget,
) : PaymentViewModel(eventLogger, store, navigator) {

    /** The profile's card-access input, cleared once the sign-in is revoked ([ResetAndNotifyLambda]). */
    val cardAccessHub = CardAccessHub()

    fun handleAction(action: ClickAction) {
        navigator.navigate(CloseAction)
    }
}

/** The profile screen's close click. */
object ClickAction : BaseEvent()
