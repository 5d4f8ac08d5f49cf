package ru.fp.sdk.corext

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * The profiler's client: tracked events and session attributes go, in the order they were
 * given, to the profiling server at baseUrl under one session id.
 */
class ProfilerCore(private val baseUrl: String) {

    val sessionId: String = UUID.randomUUID().toString()

    private val attributes = LinkedHashMap<String, String>()

    // One thread, so records reach the server in the order they were made.
    private val sender: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "ProfilerCore").apply { isDaemon = true }
    }

    val eventTracker: Lazy<EventTracker> = lazy { EventTracker(this) }

    fun setAttribute(key: String, value: String) {
        val record = synchronized(attributes) {
            attributes[key] = value
            JSONObject().put("type", "attribute").put("key", key).put("value", value)
        }
        enqueue(record)
    }

    internal fun enqueue(record: JSONObject) {
        record.put("session_id", sessionId).put("time", System.currentTimeMillis())
        synchronized(attributes) { record.put("attributes", JSONObject(attributes as Map<*, *>)) }
        sender.execute {
            try {
                post(record.toString())
            } catch (e: IOException) {
                android.util.Log.w("ProfilerCore", "Could not send ${record.optString("type")}: ${e.message}")
            }
        }
    }

    private fun post(body: String) {
        val connection = URL("$baseUrl/profiler/events").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Records tracked events for the profiler.
     */
    class EventTracker(private val core: ProfilerCore) {
        fun track(event: TrackedEvent) {
            core.enqueue(JSONObject().put("type", "event").put("name", event.name))
        }
    }
}
