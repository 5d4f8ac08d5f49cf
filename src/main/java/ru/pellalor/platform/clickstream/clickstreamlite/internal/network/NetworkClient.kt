package ru.pellalor.platform.clickstream.clickstreamlite.internal.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventPayload

/**
 * Posts each payload as JSON to the click-stream server at baseUrl.
 */
internal class NetworkClient(private val baseUrl: String) {
    private val json = Json { encodeDefaults = true }

    suspend fun sendEvent(payload: EventPayload) = withContext(Dispatchers.IO) {
        val connection = URL("$baseUrl/clickstream").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(json.encodeToString(payload).toByteArray()) }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
        } finally {
            connection.disconnect()
        }
    }
}
