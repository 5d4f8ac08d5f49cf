/*
 * Hosts phone-number authorization in a WebView driven by PaymentScreenState. setUpViews
 * configures the web view and the close button, observeState collects the view model's state flow
 * while the fragment is at least STARTED, and onStart and onStop report start and stop events to
 * the view model. The network callback is registered in onResume and released in onPause, each
 * inside a lifecycleScope launch, so registration and release follow the resume and pause cycle.
 * inflateBinding builds the WebViewBinding by hand and fails as soon as a child view is missing.
 */
package app.spay

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/**
 * Phone number authorization screen shown in a [WebView]. Registers a network callback
 * that is released again when the screen pauses.
 */
class PhoneNumberAuthWebFragment : BaseBindingFragment<PaymentScreenState, WebViewBinding>() {
    override fun getViewModelClass(): Class<PaymentScreenState> = PaymentScreenState::class.java

    lateinit var phoneNumber: String

    /**
     * A new instance replaces this on every resume; release checks isInitialized, so a pause
     * before the first registration does not throw.
     */
    lateinit var networkCallback: NetworkLossCallback

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpViews() {
        // The page starts hidden behind the progress bar.
        binding.webView.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        val webView = binding.webView
        // The SuppressLint on this method covers the JavaScript warning; file access and DOM
        // storage are also turned on for the loaded page.
        webView.settings.javaScriptEnabled = true
        webView.settings.apply {
            allowFileAccess = true
            domStorageEnabled = true
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        binding.closeButton.setOnClickListener { onBackButtonClicked() }
    }

    private fun registerNetworkCallback() {
        networkCallback = NetworkLossCallback(this)
        // Matches networks with the internet capability over Wi-Fi, cellular or Bluetooth; when
        // several transport types are listed, a network that has any one of them matches.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .build()
        // The !! throws if the system returns no ConnectivityManager.
        val connectivityManager = ContextCompat.getSystemService(requireContext(), ConnectivityManager::class.java)!!
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

    private fun onBackButtonClicked() {
        // Close first walks back through the web view's history and only closes the screen once
        // there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            viewModel.onEvent(CloseClickedEvent)
        }
    }

    private fun releaseNetworkCallback() {
        if (this::networkCallback.isInitialized) {
            val connectivityManager = ContextCompat.getSystemService(requireContext(), ConnectivityManager::class.java)!!
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    override fun observeState() {
        val stateFlow = viewModel.stateFlow
        lifecycleScope.launch {
            // This is launched once per observeState call in lifecycleScope, so the job lives
            // until the fragment's lifecycle is destroyed, not its view's.
            CollectScreenStateLambda(
                this@PhoneNumberAuthWebFragment,
                Lifecycle.State.STARTED,
                stateFlow,
                this@PhoneNumberAuthWebFragment
            ).invoke()
        }
    }

    override fun onInit() {}

    override fun onStart() {
        super.onStart()
        viewModel.onEvent(ScreenStartedEvent)
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            releaseNetworkCallback()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            registerNetworkCallback()
        }
    }

    override fun onStop() {
        // The stop event is sent before super.onStop, while onStart sends its event after
        // super.onStart.
        viewModel.onEvent(ScreenStoppedEvent)
        super.onStop()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Inflates the layout and binds its views; throws if a required view is missing.
     */
    override fun inflateBinding(): WebViewBinding {
        // Inflated without a parent, so the root gets no layout params from a container.
        val view = layoutInflater.inflate(R.layout.spay_layout_phone_number_auth_via_web_view, null, false)
        val id = R.id.spay_slpnavpb_loading
        // Each lookup throws a NullPointerException that names the missing resource, so a layout
        // without any one of the four views fails here.
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: run {
            val resName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        }
        val id2 = R.id.spay_slpnavwv_actv_mock_text
        val mockText = ViewBindings.findChildViewById<SPayTextView>(view, id2) ?: run {
            val resName = view.resources.getResourceName(id2)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        }
        val id3 = R.id.spay_slpnavwv_mb_close_offer
        val closeButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, id3) ?: run {
            val resName = view.resources.getResourceName(id3)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        }
        val id4 = R.id.spay_slpnavwv_wv
        val webView = ViewBindings.findChildViewById<WebView>(view, id4) ?: run {
            val resName = view.resources.getResourceName(id4)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        }
        // The root view must be a ConstraintLayout, or this cast throws.
        val constraintLayout = view as ConstraintLayout
        return WebViewBinding(constraintLayout, loading, mockText, closeButton, webView)
    }
}
