/*
 * Chooses a status icon from the payment outcome and the cards sheet. A RedirectToBank sheet state
 * gives SUCCESS before anything else, and an error outcome gives ERROR. Only when BNPL is
 * explicitly disabled do NoHelpers2, an empty card list or DefaultHelpers give ERROR.
 */
package app.spay

class PaymentStateValidator(
    private val viewModel: PaymentViewModel,
    private val screenStore: SpayStore,
) : suspend (Outcome, SheetState?) -> StatusIcon {
    override suspend operator fun invoke(
        uiState: Outcome,
        cardsState: SheetState?,
    ): StatusIcon {
        if (cardsState?.state is RedirectToBank) {
            return StatusIcon.SUCCESS
        }
        val hasError = uiState.isError
        val state = uiState.state
        if (hasError) return StatusIcon.ERROR

        // A null value, from a missing bnpl entry, falls to the else branch and yields SUCCESS,
        // the same as true.
        val isBnplEnabled = viewModel.featureFlags.bnpl?.enabled
        if (isBnplEnabled == false) {
            return when (state) {
                is NoHelpers2 -> StatusIcon.ERROR
                is OrderScreenData -> {
                    // The card list comes from the store's current order screen data, not from the
                    // state being checked.
                    val cards = screenStore.orderScreenData
                        .value
                        ?.listOfCardsResponseBody
                        ?.paymentToolInfo
                        ?.toolList
                    if (cards.isNullOrEmpty()) StatusIcon.ERROR
                    else if (state is HelpersState2 && state.helpers == DefaultHelpers) StatusIcon.ERROR
                    else StatusIcon.SUCCESS
                }
                else -> if (state is HelpersState2 && state.helpers == DefaultHelpers) StatusIcon.ERROR else StatusIcon.SUCCESS
            }
        } else {
            return StatusIcon.SUCCESS
        }
    }
}
