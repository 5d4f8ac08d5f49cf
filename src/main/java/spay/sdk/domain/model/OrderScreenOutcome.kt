package spay.sdk.domain.model

import app.spay.AuthResultBase
import app.spay.BaseSpayModule

/**
 * The order's loading as one outcome ([app.spay.PaymentOrderInteractor]): the cards' result, the
 * plan's (null when none was asked) and the bonuses', and whether either call loads or lost the
 * connection.
 */
data class OrderScreenOutcome(
    val listCardsOutcome: BaseSpayModule,
    val bnplOutcome: BaseSpayModule?,
    val isLoading: Boolean,
    val isNetworkError: Boolean,
    val spasiboOutcome: AuthResultBase? = null,
)
