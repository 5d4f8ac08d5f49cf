/*
 * Shows the result screen for a purchase paid in an external app. The purchase id from the
 * fragment arguments builds the view model, and the fragment then keeps two subscriptions. The
 * purchase-status subscription runs from onStart to onStop, is stored in the view model and passes
 * results and errors to two handler functions. The state subscription runs from onViewCreated to
 * onDestroyView and fills the image, title and subtitle for an application or a product purchase.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.externalpayment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment.ExternalPaymentViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment.ExternalPaymentViewModelFactory
import ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment.HandlePurchaseCheckingErrorFunction
import ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment.HandlePurchasePaymentResultFunction
import ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment.PurchaseSource
import ru.rustore.sdk.pay.internal.utils.ImageLoader
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribe

/**
 * Фрагмент для результата процесса оплаты заказа во внешнем приложении.
 */
internal class ExternalPaymentResultFragment : Fragment(
    R.layout.external_payment_result_fragment
) {

    // Идентификатор покупки приходит через аргументы фрагмента
    private val viewModel by viewModels<ExternalPaymentViewModel> {
        // requireArguments throws if the fragment was created without arguments.
        val arguments = requireArguments()
        // On API 33 and above the type-checked getSerializable overload is used. Older versions
        // use the untyped call, where the as? cast gives null for a missing or wrongly typed
        // value.
        val purchaseId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("purchaseId", PurchaseId::class.java)
        } else {
            arguments.getSerializable("purchaseId") as? PurchaseId
        }
        // A missing purchase id fails here with IllegalArgumentException, the first time the view
        // model is needed.
        ExternalPaymentViewModelFactory(requireNotNull(purchaseId))
    }

    /**
     * Holds the state subscription made in onViewCreated. It is released in onDestroyView so that
     * a destroyed view gets no more updates.
     */
    private var viewDisposable: Disposable? = null

    // Поле "картинка товара/приложения"
    private var productImage: ImageView? = null

    // Поле "заголовок приложения/товара"
    private var productTitle: TextView? = null

    // Описание того что было куплено: товар, приложение или подписка.
    private var productSubtitle: TextView? = null

    // Отписываемся от состояния экрана
    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposable?.dispose()
    }

    // Подписываемся на статус покупки при показе
    override fun onStart() {
        super.onStart()
        // Any earlier status subscription kept in the view model is disposed first. This keeps one
        // status stream active at a time when the fragment starts again.
        viewModel.disposable?.dispose()
        // observeOn moves the status events to the main thread, so the handlers can act on the UI.
        val observable = viewModel.payClient.purchaseStatusObserver.value
            .observeStatus(viewModel.purchaseId)
            .observeOn(Dispatchers.main)
        // The first function receives each status result and the second receives a checking error.
        // Both are given the same view model.
        viewModel.disposable = observable.subscribe(
            HandlePurchasePaymentResultFunction(viewModel),
            HandlePurchaseCheckingErrorFunction(
                viewModel
            )
        )
    }

    // Отписываемся от статуса покупки при скрытии
    override fun onStop() {
        super.onStop()
        // Stops status updates while the fragment is not visible. onStart subscribes again on
        // return.
        viewModel.disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are looked up after the layout is inflated and kept as nullable fields, so
        // each later use goes through a safe call.
        productImage = view.findViewById(R.id.product_image)
        productTitle = view.findViewById(R.id.product_title)
        productSubtitle = view.findViewById(R.id.product_subtitle)

        // The Product state updates the views.
        viewDisposable = viewModel.state.observe().subscribe(onNext = { state ->
            when (state) {
                is PurchaseSource.Application -> {
                    // Loads the application image with the corner radius from the dimension
                    // resource. The placeholder drawable is shown if loading fails.
                    productImage?.let {
                        ImageLoader.load(
                            imageView = it,
                            imageUrl = state.purchase.imageUrl.value,
                            loadErrorImageResId = R.drawable.ic_product_image_placeholder,
                            resources.getDimension(R.dimen.bottom_sheet_image_product_radius)
                        )
                    }
                    productTitle?.text = state.purchase.title
                    // Application purchases always get the same fixed subtitle string.
                    productSubtitle?.text = getString(R.string.application_purchase_subtitle)
                }

                is PurchaseSource.Product -> {
                    val productDetails = state.purchase
                    // Product images load the same way as application images, with the same
                    // placeholder and radius.
                    productImage?.let {
                        ImageLoader.load(
                            imageView = it,
                            imageUrl = productDetails.imageUrl.value,
                            loadErrorImageResId = R.drawable.ic_product_image_placeholder,
                            resources.getDimension(R.dimen.bottom_sheet_image_product_radius)
                        )
                    }
                    productTitle?.text = productDetails.title
                    // A subscription is named as such; the other product types as a product.
                    productSubtitle?.text = when (productDetails.productType) {
                        ProductType.SUBSCRIPTION -> getString(R.string.subscription_purchase_subtitle)
                        else -> getString(R.string.product_purchase_subtitle)
                    }
                }
            }
        })
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
