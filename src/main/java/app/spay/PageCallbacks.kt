package app.spay

import android.view.View

/** What the 3-D Secure binding page's loads do to its screen: a loaded page shows in place of the loading view. */
internal class PageCallbacks(private val fragment: TdsBindingFragment) {

    fun onPageLoaded() {
        val binding = fragment.currentBinding ?: return
        binding.getLoadingView().visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    /** The bank sent the user back to the return domain: the binding is over and the screen closes. */
    fun onReturned() {
        fragment.viewModel.handleEvent(NoOpSink.INSTANCE)
    }
}
