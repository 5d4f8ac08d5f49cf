/*
 * Collects one batch of data from every registered collector, either for tracking (mode 1) or for
 * a fingerprint (mode 2), and then sends it. Gathering runs while holding the lock on `core`: each
 * collector is submitted to `BackgroundExecutor`, and the results are merged into a single
 * `JSONObject`. Sending happens after the lock is released, so a slow network call does not block
 * another task from gathering on the same manager. Tracking batches go out through
 * `HttpTransport.post` with encryption and gzip on. Fingerprint batches are passed to
 * `SdkUtils.sendFingerprint`.
 */
package ru.cydatia.sdk

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Gathers data from all collectors, for tracking (mode 1) or fingerprint (mode 2),
 * and hands the result on.
 */
class DataGatherTask(@JvmField val core: TrackingManager, @JvmField val mode: Int) : Runnable {
    override fun run() {
        // When the breaker is open, nothing is gathered or sent, and neither `lastTrackingTime`
        // nor `lastActivityTime` is updated.
        if (CircuitBreaker.instance.open) {
            return
        }

        val phase = if (mode == 2) "fp" else "tr"

        val tracer = PerfTracer.instance
        val result = JSONObject()
        synchronized(core) {
            tracer.begin(phase)
            try {
                val futures: MutableMap<Cybertonica.Type, Future<Any?>> =
                    HashMap()

                tracer.begin(phase + "_spawn")
                // submit tasks to background executor
                for (entry in core.modules.entries) {
                    // All collectors are submitted before any result is read, so they run
                    // concurrently. Each one gets `mode` so it can tell which kind of batch it
                    // serves. The map is a `HashMap`, so results are read in no defined order.
                    futures[entry.key] = BackgroundExecutor.submit(
                        CollectorCall(
                            entry,
                            mode
                        )
                    )
                }
                tracer.end(phase + "_spawn")
                // process background executor results
                for (feature in futures.entries) {
                    val key = feature.key.name.lowercase(
                        Locale.getDefault()
                    )
                    var data: Any? = null
                    try {
                        // no time limit for inner collector, 2 seconds for others
                        tracer.begin(phase + "_" + key)
                        data =
                            if (feature.key === Cybertonica.Type.CYBERTONICA_INNER)
                                feature.value.get()
                            else
                                feature.value.get(2, TimeUnit.SECONDS)
                        tracer.end(phase + "_" + key)
                    } catch (exp: Exception) {
                        // `end` is also called on failure so that every `begin` for this key stays
                        // paired.
                        tracer.end(phase + "_" + key)
                        SdkUtils.logError(
                            "Cannot gather " + (if (mode == 1)
                                "TRACKING" else
                                if (mode == 2) "FINGERPRINT" else null) +
                                " data for " + feature.key,
                            exp
                        )
                    }
                    if (data != null) {
                        //collector returns complex data - merge with result
                        if (key == Cybertonica.Type.CYBERTONICA_INNER.name
                                .lowercase(Locale.getDefault())
                        ) {
                            // A non-`JSONObject` result here throws `ClassCastException`, which
                            // lands in the outer catch and skips any collectors not yet merged.
                            // Keys copied here sit beside the per-collector keys, so a shared name
                            // keeps whichever value is written last.
                            val dataObj = data as JSONObject
                            for (dataKey in dataObj.keys()) {
                                result.put(dataKey, dataObj[dataKey])
                            }
                        } else {
                            //others return single data and we put it to result
                            result.put(key, data)
                        }
                    }
                }
                if (mode == 2) {
                    tracer.begin(phase + "_enrich")
                    tracer.end(phase + "_enrich")
                    // applied after all modules processed
                    EffectiveMemory.INSTANCE.applyMemoryBonus(result)
                }
                if (mode == 1) {
                    try {
                        // `getJSONObject` throws `JSONException` when there is no "network"
                        // object, and the value is then skipped silently. With 3 entries in
                        // `extraValues`, for example, "connLabel" becomes 5.
                        result.getJSONObject("network").put("connLabel", EffectiveMemory.INSTANCE.extraValues.size + 2)
                    } catch (ignored: JSONException) {
                    }
                }
            } catch (exp: Exception) {
                // Whatever was merged before the failure stays in `result` and is still sent
                // below.
                val msg = "Error gather data for " + (if (mode == 2)
                    "Fingerprint" else "Track")
                val counter = Counter.DEFAULT
                counter.primary++
                Log.e("Cybertonica", msg, exp)
                SdkUtils.logError(msg, exp)
            }
            tracer.end(phase)
        }
        if (mode == 1) {
            // This is set before the send, so it also advances when the send fails.
            core.lastTrackingTime = System.currentTimeMillis()
            try {
                val sendStart = System.currentTimeMillis()
                // Passing `true` makes the transport encrypt and gzip the body. Output is indented
                // by 2 spaces when `EffectiveMemory` is enabled.
                val text = HttpTransport.post(
                    SdkUtils.toUrl(
                        ConfigurationProvider.getInstance()
                            .getParameter(ConfigurationKey.SERVER_TRACKING_SUFFIX)
                    ),
                    if (EffectiveMemory.INSTANCE.enabled)
                        result.toString(2)
                    else
                        result.toString(),
                    true
                )
                // at first, update lastSend
                SdkUtils.lastSendMs = Math.toIntExact(System.currentTimeMillis() - sendStart)
                SdkUtils.processResponse(text)
            } catch (exp: Exception) {
                Log.e("Cybertonica", "Cannot send Track: " + exp.message, exp)
            }
        }
        if (mode == 2) {
            core.lastActivityTime = System.currentTimeMillis()
            SdkUtils.sendFingerprint(result)
        }
    }

    /**
     * Holds the status code and the body text (the error body for codes above 300) returned by
     * `HttpTransport.get`.
     */
    class HttpResponse(@JvmField val code: Int, @JvmField val text: String)
}
