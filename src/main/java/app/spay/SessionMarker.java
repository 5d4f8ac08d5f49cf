package app.spay;

import kotlinx.coroutines.flow.MutableStateFlow;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

/**
 * The payment session's state (the order interactor's state holder): the outcome of the flow's
 * last step and the card picked for the order.
 */
public interface SessionMarker {
    MutableStateFlow<Outcome> getState();

    void updateState(Outcome outcome);

    /** The order pays with [tool]. */
    void selectPaymentTool(ListOfCardsResponseBody.PaymentToolInfo.Tool tool);
}
