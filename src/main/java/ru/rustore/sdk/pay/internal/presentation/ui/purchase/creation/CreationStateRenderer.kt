/*
 * Draws each PurchaseCreationState onto the views of a PurchaseCreationFragment. The `when` in
 * invoke picks one of four branches: application, product or subscription loaded, or hidden. The
 * three loaded branches hide the loading view, show the content and fill in image, title and
 * subtitle. Views are nullable and reached through `?.`, so a view that is absent is skipped. The
 * renderer keeps no state of its own, so a view that a branch does not touch keeps whatever an
 * earlier call gave it.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.purchase.creation

import androidx.core.view.isVisible
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation.PurchaseCreationState
import ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.creation.SubscriptionPeriod
import ru.rustore.sdk.pay.internal.utils.ImageLoader

/**
 * Holds only the fragment reference. It implements the function type `(PurchaseCreationState) ->
 * Unit`, so an instance can be called like a lambda with a state.
 */
internal class CreationStateRenderer(
    private val fragment: PurchaseCreationFragment
) : (PurchaseCreationState) -> Unit {

    override fun invoke(state: PurchaseCreationState) {
        when (state) {
            is PurchaseCreationState.ApplicationLoadedState -> {
                // Each loaded branch begins by swapping the loading view for the content view,
                // which reverses what HiddenState sets.
                fragment.loadingView?.isVisible = false
                fragment.contentView?.isVisible = true
                fragment.infoView?.isVisible = state.infoVisible
                fragment.hintView?.isVisible = state.hintVisible
                fragment.bindInfo(state.info)
                fragment.bindCreationInfo(state.title, state.creationInfo)
                fragment.bindDetails(state.details)
                // bindOptions gets the option list from `info` as well as the state's own
                // `options`, together with the title.
                fragment.bindOptions(state.info.options, state.title, state.options)
                // The image loads only if the image view exists. If the URL fails to load, the
                // product placeholder drawable is shown. `getDimension` gives the corner radius in
                // pixels as a Float.
                fragment.imageView?.let { imageView ->
                    ImageLoader.load(
                        imageView,
                        imageUrl = state.purchase.imageUrl.value,
                        loadErrorImageResId = R.drawable.ic_product_image_placeholder,
                        cornerRadius = fragment.resources.getDimension(R.dimen.bottom_sheet_image_product_radius),
                    )
                }
                fragment.titleView?.text = state.purchase.title
                // Only the subtitle string resource marks this as an application purchase rather
                // than a product purchase.
                fragment.subtitleView?.text = fragment.getString(R.string.application_purchase_subtitle)
            }

            is PurchaseCreationState.ProductLoadedState -> {
                // Same steps as the application branch, but the image and title come from
                // `state.product` and the subtitle resource is the product one.
                fragment.loadingView?.isVisible = false
                fragment.contentView?.isVisible = true
                fragment.infoView?.isVisible = state.infoVisible
                fragment.hintView?.isVisible = state.hintVisible
                fragment.bindInfo(state.info)
                fragment.bindCreationInfo(state.title, state.creationInfo)
                fragment.bindDetails(state.details)
                fragment.bindOptions(state.info.options, state.title, state.options)
                fragment.imageView?.let { imageView ->
                    ImageLoader.load(
                        imageView,
                        imageUrl = state.product.imageUrl.value,
                        loadErrorImageResId = R.drawable.ic_product_image_placeholder,
                        cornerRadius = fragment.resources.getDimension(R.dimen.bottom_sheet_image_product_radius),
                    )
                }
                fragment.titleView?.text = state.product.title
                fragment.subtitleView?.text = fragment.getString(R.string.product_purchase_subtitle)
            }

            is PurchaseCreationState.SubscriptionLoadedState -> {
                fragment.loadingView?.isVisible = false
                fragment.contentView?.isVisible = true
                fragment.infoView?.isVisible = state.infoVisible
                fragment.hintView?.isVisible = state.hintVisible
                // Unlike the other loaded branches, this one skips bindInfo, bindCreationInfo and
                // bindOptions and hides the purchase options view.
                fragment.bindDetails(state.details)
                fragment.purchaseOptionsView?.isVisible = false
                fragment.subscriptionNoticeView?.isVisible = state.noticeVisible

                // price block
                fragment.priceTitleView?.text = when (val priority = state.periods.filterIsInstance<SubscriptionPeriod.PromoPeriod>().firstOrNull()
                        ?: state.periods.filterIsInstance<SubscriptionPeriod.StartPeriod>().firstOrNull()
                        ?: state.periods.filterIsInstance<SubscriptionPeriod.StandardPeriod>().firstOrNull()) {
                    is SubscriptionPeriod.PromoPeriod -> {
                        // Reached when periods holds any PromoPeriod. The elvis chain ranks promo
                        // above start above standard whatever the list order, so `[Standard,
                        // Promo]` still lands here.
                        fragment.getString(
                            R.string.subscription_promo_period_price_title,
                            fragment.formatPrice(priority.price)
                        )
                    }
                    is SubscriptionPeriod.StartPeriod -> {
                        fragment.getString(
                            R.string.subscription_start_period_price_title,
                            fragment.formatPrice(priority.price),
                            priority.duration
                        )
                    }
                    is SubscriptionPeriod.StandardPeriod -> {
                        // The standard template takes duration before price, the reverse of the
                        // start template's argument order.
                        fragment.getString(
                            R.string.subscription_standard_period_price_title,
                            priority.duration,
                            fragment.formatPrice(priority.price)
                        )
                    }
                    // A list with no period of any of the three kinds leaves the price title
                    // empty.
                    null -> ""
                }

                // detail
                val promoPeriod = state.periods.filterIsInstance<SubscriptionPeriod.PromoPeriod>().firstOrNull()
                // These lookups repeat the ones in the price block and take the first period of
                // each kind.
                val startPeriod = state.periods.filterIsInstance<SubscriptionPeriod.StartPeriod>().firstOrNull()
                val standardPeriod = state.periods.filterIsInstance<SubscriptionPeriod.StandardPeriod>().firstOrNull()

                fragment.purchaseIntervalView?.text = when {
                    // All three kinds present: the start duration is first wrapped in the
                    // start-details template, then combined with the standard duration.
                    promoPeriod != null && startPeriod != null && standardPeriod != null -> {
                        val start = fragment.getString(R.string.subscription_start_period_details_title, startPeriod.duration)
                        val standard = standardPeriod.duration
                        fragment.getString(R.string.subscription_combine_period_purchase_interval_title, start, standard)
                    }

                    (promoPeriod != null || startPeriod != null) && standardPeriod != null -> {
                        // Standard plus a promo or a start period, but not both, since the case
                        // with all three matched above.
                        fragment.getString(R.string.subscription_start_period_purchase_interval_title, standardPeriod.duration)

                    }

                    // Standard alone uses a template with no arguments.
                    standardPeriod != null -> {
                        fragment.getString(R.string.subscription_standard_period_purchase_interval_title)
                    }

                    else -> {
                        ""
                    }
                }

                // Each period row is visible only when its kind exists. Its title view receives
                // the formatted price and its price view receives the duration, and both become
                // null when the kind is missing.
                fragment.firstPeriodView?.isVisible = promoPeriod != null
                fragment.firstPeriodTitleView?.text = promoPeriod?.let { fragment.formatPrice(it.price) }
                fragment.firstPeriodPriceView?.text = promoPeriod?.duration

                fragment.startPeriodView?.isVisible = startPeriod != null
                fragment.startPeriodTitleView?.text = startPeriod?.let { fragment.formatPrice(it.price) }?.let { text ->
                    if (promoPeriod != null) {
                        // The start price is wrapped in the start-details template only when a
                        // promo period precedes it. Otherwise it is shown as the bare price.
                        fragment.getString(R.string.subscription_start_period_details_title, text)
                    } else {
                        text
                    }
                }
                fragment.startPeriodPriceView?.text = startPeriod?.duration

                fragment.standardPeriodView?.isVisible = standardPeriod != null
                fragment.standardPeriodTitleView?.text = standardPeriod?.let { fragment.formatPrice(it.price) }?.let { text ->
                    if (promoPeriod == null && startPeriod == null) {
                        // The single-standard template applies only when standard is the only
                        // kind. For example, `[Promo, Standard]` uses the plain standard-details
                        // template instead.
                        fragment.getString(R.string.subscription_single_standard_period_details_title, text)
                    } else {
                        fragment.getString(R.string.subscription_standard_period_details_title, text)
                    }
                }
                fragment.standardPeriodPriceView?.text = standardPeriod?.duration

                // Shows the duration of the highest-ranked period, using the same promo, start,
                // standard order as the price title, or "" if there is none.
                fragment.periodDetailsView?.text = promoPeriod?.duration
                    ?: startPeriod?.duration
                    ?: standardPeriod?.duration
                    ?: ""

                // button
                fragment.purchaseButton?.text = when (val period = state.periods.first()) {
                    is SubscriptionPeriod.PromoPeriod -> {
                        // The button text follows `periods.first()`, meaning list order, not the
                        // ranking above. `first()` throws on an empty list, so this branch needs
                        // at least one period. Promo and start share the same button template.
                        fragment.getString(R.string.subscription_not_required_period_purchase_button, period.duration)
                    }
                    is SubscriptionPeriod.StartPeriod -> {
                        fragment.getString(R.string.subscription_not_required_period_purchase_button, period.duration)
                    }
                    is SubscriptionPeriod.StandardPeriod -> {
                        fragment.getString(R.string.subscription_standard_period_purchase_button, period.duration)
                    }
                }
                // The single purchase button container is shown and the secondary and tertiary
                // views are hidden.
                fragment.purchaseButtonContainer?.isVisible = true
                fragment.secondaryView?.isVisible = false
                fragment.tertiaryView?.isVisible = false
                // The promo hint depends on the same first element as the button, so a promo
                // period that is not first in the list does not show it.
                fragment.promoHintView?.isVisible = state.periods.first() is SubscriptionPeriod.PromoPeriod

                // images
                fragment.imageView?.let { imageView ->
                    ImageLoader.load(
                        imageView,
                        imageUrl = state.product.imageUrl.value,
                        loadErrorImageResId = R.drawable.ic_product_image_placeholder,
                        cornerRadius = fragment.resources.getDimension(R.dimen.bottom_sheet_image_product_radius),
                    )
                }
                // The title comes from the product, as in the product branch, while the subtitle
                // resource is the subscription one.
                fragment.titleView?.text = state.product.title
                fragment.subtitleView?.text = fragment.getString(R.string.subscription_purchase_subtitle)
            }

            is PurchaseCreationState.HiddenState -> {
                // Only the loading and content views are toggled here. Texts and other
                // visibilities keep their last rendered values until the next loaded state.
                fragment.loadingView?.isVisible = true
                fragment.contentView?.isVisible = false
            }
        }
    }
}
