package app.spay

/*
 * The order's loading results and the session states it ends in ([PaymentOrderInteractor]).
 */

/** The card list did not load: the gateway's text. */
data class ListOfCardsFailure(val message: String?) : BaseSpayModule()

/** The order's plan of parts. */
data class BnplOutcomeSuccess(val response: GetPaymentPlanBnplResponse) : BaseSpayModule()

/** The plan did not load: the gateway's text. */
data class BnplOutcomeFailure(val message: String?) : BaseSpayModule()

/** The bank offers parts, but no card covers their payments. */
object BnplUnavailable : AuthResultBase()

/** The order is paid in parts only: the plan's screen. */
object PartsOnlyState : AuthResultBase()

/** The order with its cards. */
object DefaultOrderContent : EmissionMode

/** The state the order interactor leaves in the session. */
typealias OrderScreenState = Outcome
