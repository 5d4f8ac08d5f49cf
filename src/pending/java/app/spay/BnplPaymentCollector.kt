/*
 * Maps each emitted BNPL plan, together with the order info from the card list, onto one of three
 * screen setups and forwards exactly one BnplButtonData per value. The branch picked sets the
 * label resource, the amount on resultFlow, the items list and the flag passed to
 * PaymentContext.updateButtonState. All of these are written before the button data goes
 * downstream. resultFlow and viewModel.bnplModel must be BnplViewModel instances, or the casts
 * throw.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.BnplMethod
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.view.BnplButtonCompositeView

/**
 * Turns a BNPL payment plan into the pay button label, the payment items and the button data,
 * then emits the button data downstream.
 */
internal class BnplPaymentCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: PaymentContext,
    private val resultFlow: SpayStore,
    private val stateHolder: ContinuationTarget
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value falls through to the last branch; a non-null value of another type throws
        // ClassCastException.
        val paymentPlanData = value as PaymentPlanBnplResponseBody?
        val orderInfoBody = viewModel.cardsInfo.value as ListOfCardsResponseBody?
        val currency = orderInfoBody?.orderInfo?.orderAmount?.currency ?: ""
        val graph = paymentPlanData?.graphBnpl
        val payments = graph?.payments
        val buttonBnpl = paymentPlanData?.buttonBnpl

        val buttonData: BnplButtonData
        // First branch: the plan has a count and payments, the user-level BNPL flag is on and the
        // IP is not restricted; payments must be non-empty because payments[0] is read below.
        if (graph?.count != null && payments != null && PayUtils.isFeatureEnabled(viewModel.featuresHandler, FeatureFlag.BNPL, SelectionSource.BY_USER) && !viewModel.ipResolver.isRestricted()) {
            viewModel.eventLogger.logEvent(MetricEvent(
                eventType = AnalyticsEventType.LC_PAY_BNPL_AVAILABLE,
                originModuleName = ViewKind.PAY_VIEW,
                flowStage = Stage.LC
            ))
            viewModel.labelFlow.value = Resource(
                resourceId = R.string.spay_pay_bnpl,
                formatArgs = emptyList()
            )
            (resultFlow as BnplViewModel).amount.value = payments[0].amount
            // Example: four payments of 2500 give totalAmount 10000, which goes into every item's
            // label.
            val totalAmount = payments.sumOf { it.amount }
            val formattedTotal = PayUtils.formatAmount(totalAmount)
            val vm = viewModel.bnplModel as BnplViewModel
            val method = vm.strategy.value
            val list = payments.mapIndexed { index, payment ->
                val amountPart = PayUtils.formatCurrency(payment.amount, currency)
                // Only index 0 under SixPartPayment gets a commission label; every other item
                // shows the total and that payment's date.
                val label = when {
                    method is BnplMethod.SixPartPayment && index == 0 -> {
                        val commission = vm.commission
                        // commission / 100 is integer division, so 15050 becomes 150; a commission
                        // of zero picks the pattern without it.
                        if (commission != 0) {
                            Resource(
                                resourceId = R.string.spay_currency_pattern_with_commission_from_total,
                                formatArgs = listOf(formattedTotal, "\u20bd",
                                    commission / 100, "\u20bd")
                            )
                        } else {
                            Resource(
                                resourceId = R.string.spay_currency_pattern_with_empty_commission_from_total,
                                formatArgs = listOf(formattedTotal, "\u20bd")
                            )
                        }
                    }
                    else -> Resource(
                        resourceId = R.string.spay_currency_pattern_from_total,
                        formatArgs = listOf(formattedTotal, "\u20bd", payment.date)
                    )
                }
                BnplPaymentItem(amountPart, label)
            }
            viewModel.items.value = list
            // Checks viewModel.bnplMethod rather than vm.strategy.value used above, and this
            // collector only ever sets the flag to true.
            if (viewModel.bnplMethod is BnplMethod.SixPartPayment) BnplButtonCompositeView.c = true
            PaymentContext.updateButtonState(viewModel, false)
            // Four payments give numOfPayments "4", and payment is the first payment's amount.
            buttonData = BnplButtonData(
                numOfPayments = payments.size.toString(),
                payment = payments[0].amount,
                isButtonEnable = true,
                bnplButton = buttonBnpl
            )
        } else if (graph?.count != null && payments != null && !PayUtils.isFeatureEnabled(viewModel.featuresHandler, FeatureFlag.BNPL, SelectionSource.BY_USER) && !viewModel.ipResolver.isRestricted()) {
            viewModel.eventLogger.logEvent(MetricEvent(
                eventType = AnalyticsEventType.LC_PAY_BNPL_AVAILABLE,
                originModuleName = ViewKind.PAY_VIEW,
                flowStage = Stage.LC
            ))
            viewModel.labelFlow.value = Resource(
                resourceId = R.string.spay_pay_text,
                formatArgs = emptyList()
            )
            val totalAmount = (viewModel.cardsInfo.value as ListOfCardsResponseBody?)?.orderInfo?.orderAmount?.amount ?: 0L
            (resultFlow as BnplViewModel).amount.value = totalAmount
            viewModel.items.value = listOf(
                PaymentAmountItem(
                    amount = PayUtils.formatCurrency(totalAmount, currency),
                    value = totalAmount
                )
            )
            PaymentContext.updateButtonState(viewModel, true)
            buttonData = BnplButtonData(isButtonEnable = false, bnplButton = buttonBnpl)
        } else {
            // Reached when the plan, its count or its payments is missing, or when the IP is
            // restricted even though a plan is present.
            viewModel.eventLogger.logEvent(MetricEvent(
                eventType = AnalyticsEventType.LC_PAY_BNPL_UNAVAILABLE,
                originModuleName = ViewKind.PAY_VIEW,
                flowStage = Stage.LC
            ))
            val totalAmount = (viewModel.cardsInfo.value as ListOfCardsResponseBody?)?.orderInfo?.orderAmount?.amount ?: 0L
            (resultFlow as BnplViewModel).amount.value = totalAmount
            // Merchant binding info is read only for a zero order amount; any other amount goes
            // straight to the plain pay label.
            val bindingInfo = if (totalAmount == 0L) {
                resultFlow.merchantInfo.value as ListOfCardsResponseBody.MerchantInfo?
            } else null
            // A null bindingIsNeeded counts as false.
            val item = if (bindingInfo != null && bindingInfo.bindingIsNeeded == true) {
                viewModel.labelFlow.value = Resource(
                    resourceId = R.string.spay_enable_text,
                    formatArgs = emptyList()
                )
                // Throws SdkConfigNotLoaded when the SDK config is absent, so no items and no
                // button data are emitted for this value.
                TextContent((stateHolder.sdkConfig ?: throw SdkConfigNotLoaded).localization.enableSPay).let { textContent ->
                    PaymentAmountItem(amount = textContent, value = 0L)
                }
            } else {
                viewModel.labelFlow.value = Resource(
                    resourceId = R.string.spay_pay_text,
                    formatArgs = emptyList()
                )
                PaymentAmountItem(
                    amount = PayUtils.formatCurrency(totalAmount, currency),
                    value = totalAmount
                )
            }
            viewModel.items.value = listOf(item)
            PaymentContext.updateButtonState(viewModel, true)
            // Hides the button entirely, unlike the disabled but visible button of the second
            // branch.
            buttonData = BnplButtonData(isButtonVisible = false)
        }
        // Sent last, so label, amount and items already hold the new values when downstream
        // receives the button data.
        downstream.emit(buttonData)
    }
}
