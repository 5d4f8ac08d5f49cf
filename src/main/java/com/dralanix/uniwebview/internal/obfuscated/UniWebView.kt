package com.dralanix.uniwebview.internal.obfuscated

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.ContextMenu
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

/**
 * The pop-up window a page opened, if any.
 */
class WebViewHolder {
    var webView: WebView? = null
}

/**
 * Hosts whose page permission requests are granted.
 */
class ObserverHost {
    val entries = HashSet<String>()
}

/**
 * extraSet: hosts whose SSL errors are accepted; observerHost: hosts trusted with permissions.
 */
class HostHolder {
    val extraSet = HashSet<String>()
    val observerHost = ObserverHost()
}

/**
 * URL schemes whose navigations are sent to Unity as messages instead of being loaded.
 */
class HandlerSet {
    val handlers = HashSet<String>()
}

/**
 * The web view of one container.
 */
class UniWebView(context: Context, private val container: WebViewContainer) : WebView(context) {
    val holder = WebViewHolder()
    val hostHolder = HostHolder()
    val handlerRegistry = HandlerSet()
    val downloader = Downloader(container)
    var allowHTTPAuthPopUpWindow = true
    private val headers = LinkedHashMap<String, String>()
    private var calloutEnabled = true
    private var dragInteractionEnabled = true
    private var sendDownloadEventForContextMenu = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        webViewClient = Client()
        webChromeClient = ChromeClient()
        setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            downloader.download(url, contentDisposition, mimeType, true)
        }
        setOnLongClickListener { !calloutEnabled }
        setOnDragListener { _, _ -> !dragInteractionEnabled }
    }

    /** Sets an HTTP header sent with each later load. */
    fun setPair(key: String, value: String) {
        headers[key] = value
    }

    fun loadUrl(url: String, skipEncoding: Boolean) {
        val target = if (skipEncoding) url else Uri.encode(url, "-_.!~*'()@:/?&=#%+,;$[]")
        Logger.instance.log(LogLevel.INFO, "Loading url: $target")
        loadUrl(target, HashMap(headers))
    }

    /** Runs the script and sends its result to Unity under the identifier. */
    fun callHandler(name: String, value: String) {
        evaluateJavascript(value) { result ->
            container.eventDispatcher.dispatch(
                container.key,
                ActionEvent.EvalJavaScriptFinished,
                ActionResult(name, "0", result ?: "", null)
            )
        }
    }

    fun setCalloutEnabled(enabled: Boolean) {
        calloutEnabled = enabled
    }

    fun setDefaultFontSize(size: Int) {
        settings.defaultFontSize = size
    }

    fun setDragInteractionEnabled(enabled: Boolean) {
        dragInteractionEnabled = enabled
    }

    fun setSendDownloadEventForContextMenu(enabled: Boolean) {
        sendDownloadEventForContextMenu = enabled
    }

    /** Back closes an open pop-up first. */
    override fun goBack() {
        if (holder.webView != null) {
            closePopup()
        } else {
            super.goBack()
        }
    }

    /** Forward goes in the pop-up while it can. */
    fun goForwardInView() {
        val popup = holder.webView
        if (popup != null && popup.canGoForward()) popup.goForward() else goForward()
    }

    fun closePopup() {
        val popup = holder.webView ?: return
        holder.webView = null
        if (WebViewContainer.sharedView === popup) WebViewContainer.sharedView = null
        (popup.parent as? LinearLayout)?.removeView(popup)
        popup.destroy()
        visibility = View.VISIBLE
    }

    override fun onCreateContextMenu(menu: ContextMenu) {
        super.onCreateContextMenu(menu)
        val hit = hitTestResult
        val url = hit.extra
        if (url != null && downloader.enabled &&
            (hit.type == HitTestResult.IMAGE_TYPE || hit.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
        ) {
            menu.add("Save Image").setOnMenuItemClickListener {
                downloader.download(url, null, null, sendDownloadEventForContextMenu)
                true
            }
        }
    }

    private inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            if (url.scheme !in handlerRegistry.handlers) return false
            container.eventDispatcher.dispatch(
                container.key, ActionEvent.MessageReceived, ActionResult("", "0", url.toString(), null)
            )
            return true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            container.eventDispatcher.dispatch(
                container.key, ActionEvent.PageFinished, ActionResult("", "0", url ?: "", null)
            )
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) return
            container.eventDispatcher.dispatch(
                container.key,
                ActionEvent.PageErrorReceived,
                ActionResult("", error.errorCode.toString(), error.description.toString(), request.url.toString())
            )
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val host = Uri.parse(error.url).host
            if (host != null && host in hostHolder.extraSet) handler.proceed() else handler.cancel()
        }

        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            if (allowHTTPAuthPopUpWindow) {
                AlertDialogs.showHttpAuth(container.activity, host, realm, handler)
            } else {
                handler.cancel()
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            val host = request.origin.host
            if (host != null && host in hostHolder.observerHost.entries) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            closePopup()
            val popup = WebView(context)
            popup.settings.javaScriptEnabled = true
            popup.webViewClient = WebViewClient()
            popup.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView) {
                    closePopup()
                }
            }
            container.parentLayout.addView(popup, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            visibility = View.GONE
            holder.webView = popup
            WebViewContainer.sharedView = popup
            (resultMsg.obj as WebViewTransport).webView = popup
            resultMsg.sendToTarget()
            return true
        }
    }
}
