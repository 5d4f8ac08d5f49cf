package com.unity3d.ads.adplayer

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.unity3d.services.ads.UnityAdsImplementation

/**
 * The full-screen ad display: a web view with the ad's page, which reports clicks and the end of
 * the ad through the "UnityAdsBridge" object.
 */
class FullScreenWebViewDisplay : Activity() {
    private var opportunityId = ""
    private var ready = false
    private var finished = false
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        opportunityId = intent.getStringExtra("opportunityId").orEmpty()
        val adObject = UnityAdsImplementation.adObjects[opportunityId]
        if (adObject == null) {
            finished = true
            send(DisplayMessage.DisplayError(opportunityId, "No ad for opportunity $opportunityId"))
            finish()
            return
        }
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(AdPageBridge(), "UnityAdsBridge")
        setContentView(view)
        view.loadUrl(adObject.adUrl)
        webView = view
    }

    override fun onResume() {
        super.onResume()
        if (!ready && !finished) {
            ready = true
            send(DisplayMessage.DisplayReady(opportunityId))
        }
        send(DisplayMessage.VisibilityChanged(opportunityId, true))
    }

    override fun onPause() {
        super.onPause()
        send(DisplayMessage.VisibilityChanged(opportunityId, false))
    }

    override fun onDestroy() {
        webView?.destroy()
        if (!finished) {
            send(DisplayMessage.DisplayDestroyed(opportunityId))
        }
        super.onDestroy()
    }

    private fun send(message: DisplayMessage) {
        AndroidFullscreenWebViewAdPlayer.displayMessages.tryEmit(message)
    }

    /** The ad page's calls; the page runs them off the UI thread. */
    inner class AdPageBridge {
        @JavascriptInterface
        fun click() {
            send(DisplayMessage.Clicked(opportunityId))
        }

        @JavascriptInterface
        fun complete(skipped: Boolean) {
            runOnUiThread {
                if (!finished) {
                    finished = true
                    send(DisplayMessage.ShowFinished(opportunityId, skipped))
                    finish()
                }
            }
        }

        @JavascriptInterface
        fun error(message: String) {
            runOnUiThread {
                if (!finished) {
                    finished = true
                    send(DisplayMessage.DisplayError(opportunityId, message))
                    finish()
                }
            }
        }
    }
}
