package com.unity3d.ads.core.domain

import com.facebook.appevents.iap.h
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.CopyOnWriteArrayList

/** One diagnostic event: a name, an optional value, tags, and the ad it concerns. */
data class DiagnosticEvent(val name: String, val value: Double?, val tags: Map<String, String>)

/**
 * Keeps the SDK's diagnostic events for the session (the latest [LIMIT]), tagged with the ad's
 * placement and opportunity, and logs each.
 */
class SendDiagnosticEvent(private val logger: Logger) {
    val events = CopyOnWriteArrayList<DiagnosticEvent>()

    operator fun invoke(
        name: String,
        value: Double? = null,
        tags: Map<String, String> = emptyMap(),
        adObject: AdObject? = null,
    ) {
        val allTags = LinkedHashMap(tags)
        if (adObject != null) {
            allTags["placement"] = adObject.placementId
            allTags["opportunity"] = h.B(adObject.opportunityId).toString()
        }
        events.add(DiagnosticEvent(name, value, allTags))
        while (events.size > LIMIT) events.removeAt(0)
        logger.debug("diagnostic $name value=$value tags=$allTags")
    }

    fun handleInitNativeWebViewProbeFailed(reason: String) {
        invoke("native_webview_probe_failure", tags = mapOf("reason" to reason))
    }

    private companion object {
        const val LIMIT = 200
    }
}
