/*
 * Loads payment tools for the order screen and turns them, with an optional BNPL payment plan,
 * into UI state. loadPaymentTools picks cards or payment accounts by the pay strategy's tool type
 * and fetches them on Dispatchers.IO. It combines that flow with bnplPlanFlow and passes each
 * combined OrderScreenOutcome through handleOrderOutcome into uiStateHolder.updateState.
 * handleOrderOutcome calls selectPriorityCard before setResponse, so a tool is selected before the
 * new response is stored. Shared state lives in orderScreenState (pay strategy, stored response)
 * and uiStateHolder (screen state, selected card).
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spay.sdk.api.SPaymentTool
import spay.sdk.domain.model.BnplMethod
import spay.sdk.domain.model.OrderScreenOutcome
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.OrderScreenDataResponse

/** Интерактор экрана заказа: список инструментов оплаты, бонусы, BNPL. */
internal class PaymentOrderInteractor(
    private val cardsRepository: CardsRepository,
    private val accountsRepository: FlowSource,
    private val bnplRepository: BnplRepository,
    private val orderScreenState: SpayStore,
    internal val uiStateHolder: SessionMarker,
    private val resourceProvider: PaymentIpResolver,
    private val analytics: PaymentFeeCalculator
) {
    /**
     * Returns null rather than a flow when the strategy is not a part-payment method;
     * loadPaymentTools then substitutes flowOf(null), so combine still emits, with a null BNPL
     * side.
     */
    suspend fun bnplPlanFlow(authorization: String, body: PaymentBnplPlanRequestBody?): Flow<DataState<GetPaymentPlanBnplResponse>>? {
        return when (orderScreenState.payStrategy.value) {
            is BnplMethod.SixPartPayment,
            is BnplMethod.FourPartPayment -> {
                // A missing body yields a single Unknown failure instead of a repository call, so
                // the screen gets a failed BNPL outcome rather than no BNPL value at all.
                if (body == null) flow {
                    emit(ContentResponse.Failure(ErrorEntity.Unknown))
                } else flow {
                    emit(
                        bnplRepository.getPaymentPlanBnpl(
                            GetPaymentPlanBnplParams(
                                authorization,
                                body
                            )
                        )
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Suspends until collection ends, because coroutineScope waits for its launched child. The
     * dispatcher is not used for the fetch; it is only passed along so the no-internet retry can
     * call this method again with the same arguments.
     */
    suspend fun loadPaymentTools(
        params: OrderScreenInteractorRequestParams,
        dispatcher: CoroutineDispatcher
    ) {
        // The when's value is the tool flow; both branches build the same SourceConfig and differ
        // only in which repository is invoked.
        when (orderScreenState.payStrategy.value.toolType) {
            SPaymentTool.CARDS -> {
                val io = Dispatchers.IO
                // The flow is cold: the repository call runs on IO only once combine starts
                // collecting it.
                flow {
                    emit(
                        withContext(io) {
                            cardsRepository(
                                SourceConfig(
                                    key = params.authorization,
                                    body = params.listOfCardsRequestBody
                                )
                            )
                        }
                    )
                }
            }

            SPaymentTool.PAYMENT_ACCOUNTS -> {
                val io = Dispatchers.IO
                flow {
                    emit(
                        withContext(io) {
                            accountsRepository(
                                SourceConfig(
                                    key = params.authorization,
                                    body = params.listOfCardsRequestBody
                                )
                            )
                        }
                    )
                }
            }
        }.let { listOfCards ->
            coroutineScope {
                launch {
                    // combine emits only after each side has produced a value, then again on every
                    // later value from either side; with flowOf(null) the outcome follows the
                    // tools flow alone.
                    listOfCards
                        .combine(
                            bnplPlanFlow(params.authorization, params.bnplRequestBody) ?: flowOf(null)
                        )
                        { cardsDataState, bnplDataState ->
                            val listOfCardsState = cardsDataState.handle(
                                onSuccess = {
                                    ListOfCardsResult(responseBody = it)
                                },
                                onFailure = {
                                    ListOfCardsFailure(message = it.message)
                                },
                            )

                            // Null when no BNPL flow was requested, which handleOrderOutcome
                            // treats as neither BNPL success nor failure.
                            val bnplState = bnplDataState?.handle(
                                onSuccess = {
                                    BnplOutcomeSuccess(response = it)
                                },
                                onFailure = {
                                    BnplOutcomeFailure(message = it.message)
                                },
                            )

                            // Loading and network-error flags are ORed over both sides, e.g. tools
                            // loaded but BNPL still loading gives isLoading = true; a null BNPL
                            // state counts as false through == true.
                            OrderScreenOutcome(
                                listCardsOutcome = listOfCardsState,
                                bnplOutcome = bnplState,
                                isLoading = cardsDataState.isLoading() || bnplDataState?.isLoading(
                                ) == true,
                                isNetworkError = cardsDataState.isNetworkError() || bnplDataState?.isNetworkError(
                                ) == true
                            )
                        }.collect { orderScreenOutcome ->
                            uiStateHolder.updateState(
                                handleOrderOutcome(
                                    params,
                                    orderScreenOutcome, dispatcher
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Branches are tried top to bottom, so a tools success paired with a BNPL success wins over
     * the loading and network-error flags, and those flags are checked before the fallback.
     * Branches that return an error state store no response and select no card.
     */
    fun handleOrderOutcome(
        params: OrderScreenInteractorRequestParams,
        outcome: OrderScreenOutcome,
        dispatcher: CoroutineDispatcher,
    ): OrderScreenState { return when {
        outcome.listCardsOutcome is ListOfCardsResult && outcome.spasiboOutcome is SpasiboBonusesResult -> {
            val response = OrderScreenDataResponse(
                outcome.listCardsOutcome.responseBody,
                null,
                outcome.spasiboOutcome.spasiboBonusesResponseBody,
            )
            // Selecting first means the chosen tool is already set when the stored response
            // changes.
            outcome.listCardsOutcome.selectPriorityCard()
            orderScreenState.setResponse(response)

            uiStateHolder.state.value.copy(
                state = OrderScreenData(
                    DefaultOrderContent
                )
            )
        }

        outcome.listCardsOutcome is ListOfCardsResult && outcome.bnplOutcome is BnplOutcomeSuccess -> {
            // With BNPL disabled the tools are still shown, just without a plan in the response.
            val response = when (outcome.bnplOutcome.response.isBnplEnabled) {
                true -> {
                    // The plan is kept only when hasAffordableCards returns true for the tool list
                    // against the plan's payments; a null graph is passed through as null.
                    val priorityListOfCardsFilter = PaymentToolFilter.hasAffordableCards(
                        outcome.listCardsOutcome.responseBody.paymentToolInfo.toolList,
                        outcome.bnplOutcome.response.graphBnpl?.payments
                    )
                    when (priorityListOfCardsFilter) {
                        true -> OrderScreenDataResponse(
                            outcome.listCardsOutcome.responseBody,
                            outcome.bnplOutcome.response,
                            null
                        )
                        else -> {
                            // Early return from the whole method: nothing is stored and no card is
                            // selected.
                            return uiStateHolder.state.value.copy(
                                state = BnplUnavailable,
                                isError = true
                            )
                        }
                    }
                }

                false -> OrderScreenDataResponse(
                    outcome.listCardsOutcome.responseBody,
                    null,
                    null
                )
            }
            outcome.listCardsOutcome.selectPriorityCard()
            orderScreenState.setResponse(response)

            // A parts-only strategy gets PartsOnlyState; every other strategy gets the default
            // content.
            uiStateHolder.state.value.copy(
                state = when (orderScreenState.payStrategy.value) {
                    PayStrategy.PayWithPartsOnly -> {
                        PartsOnlyState
                    }

                    else -> OrderScreenData(
                        DefaultOrderContent
                    )
                }
            )
        }

        // While loading, the tools outcome itself becomes the screen state.
        outcome.isLoading -> uiStateHolder.state.value.copy(
            state = outcome.listCardsOutcome
        )

        // The retry lambda reruns the whole load, including a fresh BNPL request.
        outcome.isNetworkError -> {
            uiStateHolder.state.value.copy(
                state = NoInternetConnectionError { loadPaymentTools(params, dispatcher) },
                isError = true
            )
        }

        else -> when (outcome.listCardsOutcome is ListOfCardsResult) {
            true -> {
                // Reached when tools succeeded but BNPL gave no success, e.g. a BNPL failure or no
                // BNPL flow; the BNPL outcome, possibly null, is logged and the tools are shown
                // alone.
                SdkLogger.log(
                    outcome.bnplOutcome.toString(),
                    level = LogLevel.ERROR,
                    tag = "UNKNOWN_BNPL_ERROR"
                )

                // A parts-only strategy cannot proceed on tools without a plan, so an error state
                // is returned and no response is stored.
                when (orderScreenState.payStrategy.value) {
                    PayStrategy.PayWithPartsOnly -> {
                        return uiStateHolder.state.value.copy(
                            state = NoneSingleton.INSTANCE,
                            isError = true
                        )
                    }

                    else -> {}
                }

                outcome.listCardsOutcome.selectPriorityCard()
                val response = OrderScreenDataResponse(
                    outcome.listCardsOutcome.responseBody,
                    null,
                    null
                )
                orderScreenState.setResponse(response)

                uiStateHolder.state.value.copy(
                    state = when (orderScreenState.payStrategy.value) {
                        PayStrategy.PayWithPartsOnly -> {
                            PartsOnlyState
                        }

                        else -> OrderScreenData(
                            DefaultOrderContent
                        )
                    }
                )
            }

            // Tools failed or are in another non-result state: that outcome becomes the screen
            // state, marked as an error.
            false -> uiStateHolder.state.value.copy(
                state = outcome.listCardsOutcome,
                isError = true
            )
        }
    }
    }

    /**
     * Выбирает карту, если она ещё не выбрана: приоритетную карту с достаточным балансом,
     * иначе первую карту с достаточным балансом, иначе первую в списке.
     */
    fun ListOfCardsResult.selectPriorityCard() {
        // An existing selection is never replaced, so later emissions keep the current choice.
        if (uiStateHolder.state.value.selectedCard == null) {
            val toolList = responseBody.paymentToolInfo.toolList
            // The non-empty check guarantees that index 0 exists for the last fallback.
            if (!toolList.isNullOrEmpty()) {
                // Only the first priority card is considered; a card, or an order, with no amount
                // fails the funds check. Example, order 1000 and cards [A 500, B priority 800, C
                // 1200]: B has too little, so C, the first card with enough funds, is chosen; if
                // none had enough, A at index 0 would be taken.
                val selectedCard = uiStateHolder.state.value.selectedCard
                    ?: responseBody.paymentToolInfo.toolList.find { card ->
                        card.priorityCard
                    }?.takeIf { card ->
                        val amountData = card.amountData
                        val orderAmount = responseBody.orderInfo.orderAmount
                        card.priorityCard &&
                                amountData != null && orderAmount != null &&
                                amountData.amount >= orderAmount.amount
                    }
                    ?: responseBody.paymentToolInfo.toolList.find { card ->
                        val amountData = card.amountData
                        val orderAmount = responseBody.orderInfo.orderAmount
                        amountData != null && orderAmount != null &&
                                amountData.amount >= orderAmount.amount
                    }
                    ?: responseBody.paymentToolInfo.toolList[0]

                // Stores the choice in uiStateHolder, which is what the null check above reads on
                // later calls.
                uiStateHolder.selectPaymentTool(selectedCard)
            }
        }
    }
}
