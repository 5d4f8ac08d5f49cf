package ru.rustore.sdk.pay.internal.presentation.ui.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.viewmodel.card.CardViewModel
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.observable.subscribe

/**
 * The card form: a web page of the store's payment server, where the user enters a card. The page
 * talks to the SDK through [CardJsBridge]; its messages are handed to the view model on the main thread.
 */
internal class PurchaseWithNewCardFragment : Fragment(R.layout.purchase_with_new_card_fragment) {

    private val viewModel by viewModels<CardViewModel> {
        CardViewModel.Factory(Url(checkNotNull(requireArguments().getString("url"))))
    }

    private var disposable: Disposable? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.requireViewById<WebView>(R.id.payment_web_view)
        val progress = view.requireViewById<View>(R.id.progress_indicator)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(CardJsBridge { message -> view.post { viewModel.onMessage(message) } }, BRIDGE_NAME)
        disposable = viewModel.page.observe().subscribe({ page ->
            progress.visibility = if (page == null) View.VISIBLE else View.GONE
            webView.visibility = if (page == null) View.GONE else View.VISIBLE
            if (page != null && webView.url != page.value) webView.loadUrl(page.value)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    companion object {
        /** The name the page calls the bridge by. */
        const val BRIDGE_NAME = "RuStorePayCard"
    }
}
