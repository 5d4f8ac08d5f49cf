package ru.rustore.sdk.pay.internal.presentation.ui.purchase.creation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.mapper.AmountFormatter
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation.PurchaseCreationState
import ru.rustore.sdk.pay.model.Price

/**
 * The purchase creation screen: the product, application or subscription about to be bought, its
 * price and (for a subscription) its periods. [CreationStateRenderer] shows each
 * [PurchaseCreationState] in its views; until then it shows its progress.
 */
internal class PurchaseCreationFragment : Fragment(R.layout.purchase_creation_layout) {

    var loadingView: View? = null
    var contentView: View? = null
    var infoView: View? = null
    var hintView: View? = null
    var imageView: ImageView? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var purchaseOptionsView: TextView? = null
    var subscriptionNoticeView: View? = null
    var priceTitleView: TextView? = null
    var purchaseIntervalView: TextView? = null
    var firstPeriodView: View? = null
    var firstPeriodTitleView: TextView? = null
    var firstPeriodPriceView: TextView? = null
    var startPeriodView: View? = null
    var startPeriodTitleView: TextView? = null
    var startPeriodPriceView: TextView? = null
    var standardPeriodView: View? = null
    var standardPeriodTitleView: TextView? = null
    var standardPeriodPriceView: TextView? = null
    var periodDetailsView: TextView? = null
    var purchaseButton: Button? = null
    var purchaseButtonContainer: View? = null
    var secondaryView: View? = null
    var tertiaryView: View? = null
    var promoHintView: View? = null
    private var payTitleView: TextView? = null
    private var totalPriceView: TextView? = null
    private var detailsView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.progress_indicator_layout)
        contentView = view.findViewById(R.id.content_layout)
        infoView = view.findViewById(R.id.price_details_layout)
        hintView = view.findViewById(R.id.unauthorized_conditions_content)
        imageView = view.findViewById(R.id.product_image)
        titleView = view.findViewById(R.id.product_title)
        subtitleView = view.findViewById(R.id.product_subtitle)
        purchaseOptionsView = view.findViewById(R.id.payment_methods)
        subscriptionNoticeView = view.findViewById(R.id.conditions_link)
        priceTitleView = view.findViewById(R.id.subscription_total_price)
        purchaseIntervalView = view.findViewById(R.id.purchase_interval)
        firstPeriodView = view.findViewById(R.id.promo_tariff_cell)
        firstPeriodTitleView = view.findViewById(R.id.promo_tariff_price)
        firstPeriodPriceView = view.findViewById(R.id.promo_tariff_interval)
        startPeriodView = view.findViewById(R.id.start_tariff_cell)
        startPeriodTitleView = view.findViewById(R.id.start_tariff_price)
        startPeriodPriceView = view.findViewById(R.id.start_tariff_interval)
        standardPeriodView = view.findViewById(R.id.standard_tariff_cell)
        standardPeriodTitleView = view.findViewById(R.id.standard_tariff_price)
        standardPeriodPriceView = view.findViewById(R.id.standard_tariff_interval)
        periodDetailsView = view.findViewById(R.id.period_details)
        purchaseButton = view.findViewById(R.id.purchase_button)
        purchaseButtonContainer = view.findViewById(R.id.basic_purchase_button_layout)
        secondaryView = view.findViewById(R.id.sber_pay_purchase_button)
        tertiaryView = view.findViewById(R.id.sbp_purchase_button)
        promoHintView = view.findViewById(R.id.subscription_promo_tariff_purchase_content)
        payTitleView = view.findViewById(R.id.pay_title)
        totalPriceView = view.findViewById(R.id.total_price)
        detailsView = view.findViewById(R.id.product_details)
    }

    fun bindInfo(info: PurchaseCreationState.Info) {
        totalPriceView?.text = info.amount
    }

    fun bindCreationInfo(title: String, creationInfo: String?) {
        payTitleView?.text = listOfNotNull(title, creationInfo).joinToString("\n")
    }

    fun bindDetails(details: String?) {
        detailsView?.isVisible = details != null
        detailsView?.text = details
    }

    /** The purchase options offered under the screen's title; those chosen, when there are any. */
    fun bindOptions(options: List<String>, title: String, selected: List<String>) {
        purchaseOptionsView?.isVisible = options.isNotEmpty()
        purchaseOptionsView?.text = "$title: ${selected.ifEmpty { options }.joinToString()}"
    }

    /** A price in kopecks as the screens show it (14900 gives "149 ₽"). */
    fun formatPrice(price: Price): String = AmountFormatter.format(price.value.toLong())
}
