package app.spay

import android.net.ConnectivityManager
import android.net.Network

/** The 3-D Secure binding screen's network callback: when a network comes back, the page loads again. */
internal class CacheState(private val fragment: TdsBindingFragment) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        fragment.view?.post { fragment.currentBinding?.webView?.reload() }
    }
}
