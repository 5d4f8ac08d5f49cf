package com.unity3d.ads.adplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The full-screen ad display: a web view with the ad's page, which reports clicks and the end of
 * the ad through the "UnityAdsBridge" object, and asks for URLs to be opened. A display destroyed
 * from outside (not finished by the ad or the user) is handed to the player for recovery; a
 * recovery relaunch carries "isRecoveryReattach".
 */
class FullScreenWebViewDisplay : Activity() {
    internal var opportunityId = ""
    private var ready = false
    private var finished = false
    private var webView: WebView? = null
    internal var adObject: AdObject? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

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
        this.adObject = adObject
        ready = intent.getBooleanExtra("isRecoveryReattach", false)
        runCatching { startService(Intent(this, AdTaskRemovalDetectionService::class.java)) }
        scope.launch {
            // Opens what the ad asked for from this activity and answers with the outcome.
            AndroidFullscreenWebViewAdPlayer.displayMessages
                .filterIsInstance<DisplayMessage.OpenUrl>()
                .filter { it.opportunityId == opportunityId }
                .collect {
                    val opened = runCatching { startActivity(it.intent) }.isSuccess
                    AndroidFullscreenWebViewAdPlayer.displayMessages.emit(DisplayMessage.OpenUrlResult(opportunityId, opened))
                }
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
            scope.launch(block = DisplayReadyEmitter2(this))
        }
        send(DisplayMessage.VisibilityChanged(opportunityId, true))
        sendVisibility(true)
    }

    override fun onPause() {
        super.onPause()
        send(DisplayMessage.VisibilityChanged(opportunityId, false))
        sendVisibility(false)
    }

    override fun onDestroy() {
        webView?.destroy()
        scope.cancel()
        when {
            finished -> AdTaskRemovalDetectionService.stopService(this)
            isFinishing -> {
                AdTaskRemovalDetectionService.stopService(this)
                adObject?.adPlayer?.scope?.launch { DisplayDestroyedNotifier(this@FullScreenWebViewDisplay)() }
            }
            else -> adObject?.adPlayer?.onExternalDestroy()
        }
        super.onDestroy()
    }

    /** Told on the display bus, which the recoverer waits on. */
    private fun sendVisibility(visible: Boolean) {
        adObject?.adPlayer?.scope?.launch { DisplayEventBus.events.emit(DisplayMessage.VisibilityChanged(opportunityId, visible)) }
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
        fun openUrl(url: String) {
            val ad = adObject ?: return
            val handleOpenUrl = ServiceProvider.registry.get<HandleOpenUrl>()
            ad.adPlayer?.scope?.launch {
                handleOpenUrl.openUrl(ad, Intent.ACTION_VIEW, url, "", LinkedHashMap(), false)
            }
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
