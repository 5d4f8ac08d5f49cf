/*
 * Loads a form URL from the view model into a WebView, showing a loading view first and letting
 * TdsWebViewClient handle the page, and reports start, stop and close to the view model. A network
 * callback is registered on each resume and unregistered on each pause.
 */
package app.spay

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class TdsBindingFragment :
    BaseBindingFragment<Host, TdsBindingBinding>() {
    /**
     * It is replaced on each resume, and since it is lateinit, unregistering checks that it was
     * ever set.
     */
    private lateinit var networkCallback: CacheState

    override fun getViewModelClass(): Class<Host> = Host::class.java
    override fun onInit() {
    }

    private fun loadUrl(url: String) {
        // Appends the returnDomain parameter with '&'; mode 1 picks the first domain, and any
        // other value picks the second.
        val tdsUrl = url + "&returnDomain=" + (if (SdkEnvironment.mode == 1) "payments.example" else "ift.payments.example")
        Logger.d(TAG, "loadUrl $tdsUrl")
        with(binding.webView) {
            visibility = View.INVISIBLE

            with(binding.getLoadingView()) {
                visibility = View.VISIBLE
            }

            // The client is set before loadUrl so that it handles this page load from its start.
            webViewClient = TdsWebViewClient(this@TdsBindingFragment, PageCallbacks(this@TdsBindingFragment))
            loadUrl(tdsUrl)
        }
    }
    override fun observeViewModel() {
        // filterNotNull skips null data, so loadUrl only runs once binding data exists; collection
        // starts at CREATED.
        viewModel.tdsBindingData.filterNotNull().launchAndCollectLatest(this, Lifecycle.State.CREATED) {
            loadUrl(it.formUrl)
        }
    }

    override fun setupViews() {
        with(binding) {
            with(webView) {
                settings.apply {
                    javaScriptEnabled = true
                    allowFileAccess = true
                    domStorageEnabled = true
                }
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
            }
            mbClose.setOnClickListener {
                onCloseClicked()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            unregisterNetwork()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            registerNetwork()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(NoOpLogger.INSTANCE)
    }

    override fun onStop() {
        // Sent before super.onStop, while the fragment is still started.
        viewModel.handleEvent(DefaultStateHolder.INSTANCE_HOLDER)
        super.onStop()
    }

    private fun onCloseClicked() {
        viewModel.handleEvent(NoOpSink.INSTANCE)
    }

    private fun unregisterNetwork() {
        // Covers a pause that arrives before any resume has set the callback.
        if (this::networkCallback.isInitialized) {
            ContextCompat.getSystemService(
                requireContext(),
                ConnectivityManager::class.java
            )!!.unregisterNetworkCallback(
                networkCallback
            )
        }
    }

    private fun registerNetwork() {
        // A fresh callback is made per resume, so pause unregisters the one registered by the
        // latest resume.
        networkCallback = CacheState(this)
        // Asks for an internet-capable network over Wi-Fi, cellular or Bluetooth; the callback is
        // notified as matching networks come and go.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .build()
        ContextCompat.getSystemService(
            requireContext(),
            ConnectivityManager::class.java
        )!!.requestNetwork(
            networkRequest,
            networkCallback
        )
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val TAG = "TDsBinding"
    }

    override fun createBinding(): ViewBinding = TdsBindingBinding.inflate(layoutInflater)
}
