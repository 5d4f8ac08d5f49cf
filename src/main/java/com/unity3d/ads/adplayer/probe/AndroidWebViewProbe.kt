/*
 * Checks that a WebView can be built and can run a tiny script that calls back into Kotlin, then
 * reports how long that took as a diagnostic event. runProbe creates the WebView, gives a
 * JavaScript bridge and a client the same CompletableDeferred and error holder, loads inline HTML
 * and waits up to five seconds. Thrown failures are reported with the best reason available, and
 * any WebView that was created is released afterwards.
 */
package com.unity3d.ads.adplayer.probe

import android.content.Context
import android.webkit.WebView
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Checks that a WebView can be created and run JavaScript, and reports
 * how long that took as a diagnostic event.
 */
class AndroidWebViewProbe(
    private val contextProvider: ApplicationContextProvider,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger
): ProbeListener {

    override suspend fun runProbe() {
        // Given to both the bridge and the client, so the wait below ends when either completes
        // it.
        val complete = CompletableDeferred<Unit>()
        // Only filled in by the client; it is read first when choosing a failure reason.
        val error = AtomicReference<String?>(null)
        val start = TimeSource.Monotonic.markNow()
        var webView: WebView? = null

        try {
            val context: Context = contextProvider.getApplicationContext() ?: run {
                logger.error("runProbe: ApplicationContext not initialized")
                // Ends the probe with no event sent; finally still runs but finds no WebView.
                return
            }
            webView = WebView(context)

            // the probe page reports success through JavaScript
            webView.settings.javaScriptEnabled = true

            webView.addJavascriptInterface(
                JsSuccessBridge(complete),
                "WVProbe"
            )
            webView.webViewClient = ProbeWebViewClient(
                error,
                complete,
            )
            webView.loadData(
                "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>",
                "text/html",
                "UTF-8"
            )

            // A timeout yields null and the time is sent as -1.0; otherwise 12,500,000 ns elapsed
            // is sent as 12.5 ms.
            withTimeoutOrNull(5000L) { complete.await() }.also { success ->
                val elapsedMs = if (success == null) -1.0 else (start.elapsedNow().inWholeNanoseconds / 1_000_000.0)
                withContext(ioDispatcher) {
                    sendDiagnosticEvent.invoke("native_webview_probe_time", elapsedMs)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a failed probe.
            throw e
        } catch (t: Throwable) {
            // Falls back from the client's message to the exception message, then to the
            // exception's class name.
            val reason = error.get() ?: t.message ?: t.javaClass.simpleName
            withContext(ioDispatcher) {
                sendDiagnosticEvent.handleInitNativeWebViewProbeFailed(reason)
            }
        } finally {
            // The bridge is detached before destroy so the script cannot reach it during teardown.
            webView?.removeJavascriptInterface("WVProbe")
            webView?.destroy()
        }
    }
}
