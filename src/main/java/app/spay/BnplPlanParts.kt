package app.spay

import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** What the pay-in-parts plan screen ([BnplPlanFragment]) asks of its [PaymentPlanViewModel]. */
sealed class PaymentAction : AbstractSpayComponent() {
    object CancelPayment : PaymentAction()
    object OpenCardSelection : PaymentAction()
    object ConfirmPayment : PaymentAction()
    data class SetAgreementAction(val checked: Boolean) : PaymentAction()

    /** A link of the offer's terms: [index] 0 the contract, 1 the agreement. */
    data class AgreementViewAction(val index: Int, val uri: String) : PaymentAction()
}

/** Where the plan screen asks for the cards from. */
sealed class EventSource : EmissionMode {
    object Default : EventSource()
}

/** A request for the cards to choose from. */
abstract class EmissionAction

/** Pay with [tool]: the plan's first part when [bnpl], else in full. */
data class SelectToolAction(
    val isTokenRenewNeeded: Boolean,
    val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    val bnpl: Boolean,
    val authResult: Enabledable?,
)

/** The sign-in's token keeper, where the token is refreshed. */
interface DefaultTokenMarker : TokenMarker {
    val refreshTokenFlag: Boolean
}

/** The plan screen's cancel: paying in parts is given up and the order comes back. */
internal class OpenCardSelectionJob(private val viewModel: PaymentPlanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.send(OrderScreenData(viewModel.eventSource, dropSelectedCardForBnpl = true))
    }
}

/** The cards of the order screen's data. */
internal class CardsMapper : suspend (OrderScreenDataResponse?) -> ListOfCardsResponseBody? {
    override suspend fun invoke(data: OrderScreenDataResponse?) = data?.listOfCardsResponseBody
}

/** The plan's offer with its links. */
internal class OfferCollector(private val viewModel: PaymentPlanViewModel) : suspend (PaymentPlanBnplResponseBody?) -> BnplOffer? {
    override suspend fun invoke(plan: PaymentPlanBnplResponseBody?) = plan?.offerText?.let { PayUtils.extractLinks(it) }
}

/** The offer as loaded, else the one the screen opened with. */
internal class TextMerger : suspend (BnplOffer?, BnplOffer?) -> BnplOffer? {
    override suspend fun invoke(loaded: BnplOffer?, initial: BnplOffer?) = loaded ?: initial
}

/** A link of the offer's text: a tap opens its document through the view model. */
internal class LinkSpan(private val fragment: BnplPlanFragment, private val index: Int, private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.onAction(PaymentAction.AgreementViewAction(index, url))
    }
}

/** Shows the plan's parts (each one's date, amount and currency) while [owner] is at least [state]. */
internal class SelectedCardCollector(
    private val owner: BnplPlanFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<List<BnplGraphStep>>,
    private val binding: BnplPlanBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        flow.collect { steps ->
            binding.parts.removeAllViews()
            steps.forEach { step ->
                binding.parts.addView(TextView(owner.requireContext()).apply {
                    text = context.getString(R.string.spay_bnpl_step, PayUtils.resolveText(step.title, context), PayUtils.formatAmount(step.amount), step.currency)
                    if (step.isBold) setTypeface(typeface, Typeface.BOLD)
                })
            }
        }
    }
}

/** Shows the offer's terms with their links while [owner] is at least [state]. */
internal class SuggestedCardCollector(
    private val owner: BnplPlanFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<BnplOffer>,
    private val fragment: BnplPlanFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        @Suppress("UNCHECKED_CAST")
        flow.collect(BnplOfferCollector(fragment) as kotlinx.coroutines.flow.FlowCollector<BnplOffer>)
    }
}

/**
 * Keeps the view model's card flows running while [owner] is at least [state]: its pay and card
 * actions read their current values.
 */
internal class CreditCardStateCollector(
    private val owner: BnplPlanFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: BnplPlanFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) { flow.collect {} }
}

/** Shows the card the parts are paid with while [owner] is at least [state]. */
internal class StateActionCollector(
    private val owner: BnplPlanFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val binding: BnplPlanBinding,
    private val fragment: BnplPlanFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        FlowCollectAction(flow, binding, fragment).run()
    }
}
