package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The defaults describe a state with no selected card and no error. [module] is the step's
 * error state that a screen shows (no internet, bonuses error), where there is one.
 */
data class Outcome(
    val state: AuthResultBase,
    val selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null,
    val isError: Boolean = false,
    val module: BaseSpayModule? = null,
)
