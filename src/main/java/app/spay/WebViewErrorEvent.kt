package app.spay

/** Web-view reported an error. */
internal data class WebViewErrorEvent(val error: String) : Navigator3 {
    /**
     * It is printed as OnWebViewError, so logs show the event name with the error text.
     */
    override fun toString(): String = "OnWebViewError(error=$error)"
}
