package com.unity3d.ads.adplayer

import ads_mobile_sdk.u31
import com.facebook.appevents.iap.h
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.CoroutineOpportunity
import com.unity3d.ads.datastore.ByteStringStore
import com.unity3d.ads.datastore.ByteStringStoreBuilder
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.log.DeviceLog
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.CoroutineContext

/**
 * Suspend block whose work depends on [mode]: 0 registers a JavaScript interface,
 * 1 evaluates a script, 2 stores a value in the [ByteStringStore] it is invoked with,
 * any other mode reports an exception through an [SDKErrorHandler].
 */
class AdPlayerCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    /**
     * Mode 1 evaluates script in the container's WebView; the third slot is unused and stays null.
     */
    constructor(container: AndroidWebViewContainer, script: String) : this(container, script, null, 1)

    /**
     * Mode 2 gets the store as the invoke receiver rather than as a field, so the first slot stays
     * null.
     */
    constructor(key: String, value: ByteString) : this(null, key, value, 2)

    override suspend fun invoke(receiver: Any?): Any? = when (mode) {
        // first = AndroidWebViewContainer, second = interface name, third = handler
        0 -> {
            val webview = (first as AndroidWebViewContainer).webView
            val bridge = JavascriptBridge(third as JavascriptBridgeHandler)
            val jsInterface = second as String
            webview.addJavascriptInterface(bridge, jsInterface)
            Unit
        }

        // first = AndroidWebViewContainer, second = js; failures are ignored
        1 -> {
            val webview = (first as AndroidWebViewContainer).webView
            val js = second as String
            runCatching { webview.evaluateJavascript(js, null) }
            Unit
        }

        // receiver = store, second = key (String), third = value (ByteString)
        2 -> {
            val oldBuilder = receiver as ByteStringStore
            // The result of invoke in this mode is the built store with the entry added, not Unit.
            val newBuilder = oldBuilder.toBuilder() as ByteStringStoreBuilder
            val key = second as String
            val value = third as ByteString
            newBuilder.putEntry(key, value)
            newBuilder.build()
        }

        else -> reportException(
            first as SDKErrorHandler,
            second as CoroutineContext,
            third as Throwable,
        )
    }

    // first = SDKErrorHandler, second = context of the failed coroutine, third = Throwable
    private fun reportException(
        errorHandler: SDKErrorHandler,
        context: CoroutineContext,
        e: Throwable,
    ) {
        // If the context has no name, "unknown" is used. impressionId is null when the context
        // carries no opportunity.
        val coroutineName = context[CoroutineName.Key]?.name ?: "unknown"
        val impressionId = context[CoroutineOpportunity.Key]?.opportunityId
        // Order matters: NullPointerException, IllegalStateException and SecurityException are
        // RuntimeException subclasses, so they must come before that branch or all of them would
        // be tagged native_exception_re.
        val reasonTag = when (e) {
            is NullPointerException -> "native_exception_npe"
            is OutOfMemoryError -> "native_exception_oom"
            is IllegalStateException -> "native_exception_ise"
            is SecurityException -> "native_exception_se"
            is RuntimeException -> "native_exception_re"
            else -> "native_exception"
        }

        // The first stack frame from a com.unity3d class becomes "file_line", e.g.
        // "AdPlayer.kt_42". A null file name becomes "unknown", and if no such frame exists the
        // whole reason is "unknown".
        val reason = e.stackTrace
            .find { it?.className?.startsWith("com.unity3d") == true }
            ?.let { "${it.fileName ?: "unknown"}_${it.lineNumber}" }
            ?: "unknown"

        DeviceLog.error("Unity Ads SDK encountered an exception: $reason")

        val reasonDebug = u31.p(e)

        // 250 is the mask of the arguments left to their defaults
        io.ktor.util.pipeline.c.t(
            errorHandler.diagnosticEventSender,
            reasonTag,
            null,
            buildMap {
                put("reason", reason)
                put("reason_debug", reasonDebug)
                put("coroutine_name", coroutineName)
                // This entry is only added when the failed coroutine's context held an
                // opportunity.
                impressionId?.let { put("impressionOpportunityId", h.B(it).toString()) }
            },
            null,
            null,
            null,
            null,
            250,
        )
    }
}
