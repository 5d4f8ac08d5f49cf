package app.spay

import androidx.fragment.app.Fragment

/*
 * The screen states that PaymentStateNavigator switches on (the state of a SheetState), written
 * from its `when`: each opens the screen the navigator names for it.
 */

/** The payer has no card: the no-card screen. */
object NoCardState : AbstractSpayBase()

/** The order: by its [orderType], the plan of parts ([Record]), its agreement ([ActionState]) or the order itself. */
data class OrderState(val orderType: CardState? = null) : AbstractSpayBase()

/** The order is paid in parts: its order screen. */
object Record : CardState()

/** The order paid in parts waits for the agreement to its terms. */
object ActionState : CardState()

/** The plan of parts. */
object BnplPartsState : AbstractSpayBase()

/** The payment's end: [SuccessState], [RetryExhausted] or the gateway's [ErrorState]. */
data class PaymentResultState(val paymentState: BaseViewState) : AbstractSpayBase()

/** Paid. */
object SuccessState : BaseViewState()

/** The payment's status could not be had in the attempts given; [title] the string the processing screen shows. */
data class RetryExhausted(val title: Int? = null) : BaseViewState()

/** The card selection. */
object SaveLocationsCoroutine : AbstractSpayBase()

/** The stand-in bank page. */
object FakeBankState : AbstractSpayBase()

/** A screen that the state brings itself, which the host shows. */
data class Logger3(val screen: Fragment) : AbstractSpayBase()

/** The checks that authorize the full card emission, run in turn by the host. */
data class CardsListState(val items: List<AuthHandler>) : AbstractSpayBase()

/** The user's profile. */
object EmptyMqState : AbstractSpayBase()

/** Signed out. */
object LogoutState : AbstractSpayBase()

/** No card matches the order: the no-matching-cards screen. */
object NoMatchingCardsState : Base2()

/** The order needs the helpers screen. */
object HelpersRequiredState : Base2()

/** The card's binding cannot pay: the binding error screen with [message]. */
data class BindingErrorState(val message: String?) : AbstractSpayBase()

/** The phone number is asked for, for [reason]. */
data class PhoneNumberState(val reason: AuthFlowType) : AbstractSpayBase()

/** The 3-D Secure binding page. */
object TdsState : AbstractSpayBase()
