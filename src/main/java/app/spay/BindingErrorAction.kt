package app.spay

/** What the pay-with-binding error screen hands its view model: shown, hidden, and its two buttons. */
interface BindingErrorAction

abstract class SpayStateLoadingBase : BindingErrorAction

object SpayStateHidden : BindingErrorAction

object BackClickAction : BindingErrorAction

object PayOtherWayClickAction : BindingErrorAction

/** To the other ways to pay; [needUpdateBinding] tells whether the card's binding has to be made again. */
data class PayOtherWayEvent(val needUpdateBinding: Boolean)
