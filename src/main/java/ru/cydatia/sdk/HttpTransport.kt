/*
 * Performs the SDK's HTTP calls and prepares request bodies. Both `post` and `get` refuse to run
 * while `CircuitBreaker` is open. They read their read and connect timeouts from configuration,
 * report `IOException`s to the breaker, wrap them in `ServerError`, and always disconnect. When
 * `compress` is set, `post` runs the JSON text through `encrypt` and then `gzip`. `encrypt`
 * derives a 32-byte key with SHA-256 from the team and session ids, draws a fresh 12-byte nonce,
 * XORs the text with a ChaCha20 keystream, and Base64-encodes the nonce followed by the
 * ciphertext.
 */
package ru.cydatia.sdk

import android.util.Base64
import android.util.Log
import ru.cydatia.sdk.ChaCha20State as ChaCha20
import ru.cydatia.sdk.exc.ServerError
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream

object HttpTransport {
    /**
     * Sends JSON object to the server using POST method
     *
     * @param url      server URL
     * @param data     JSON object string
     * @param compress encrypt and gzip the payload
     * @return response
     */
    @Throws(ServerError::class, NoSuchAlgorithmException::class)
    fun post(url: URL, data: String, compress: Boolean): String {
        var conn: HttpURLConnection? = null
        // The breaker is checked before logging or encoding, so a blocked call leaves no trace in
        // the log.
        if (CircuitBreaker.instance.open) {
            throw ServerError("CircuitBreaker is active")
        }
        // The payload is logged in plain text, before it is encrypted.
        if ("enabled" == ConfigurationProvider.getInstance()
                .getParameter(ConfigurationKey.LOG_SENT_DATA)
        ) {
            Log.d("Cybertonica", "Cybertonica: $data")
        }
        try {
            // The order is encrypt, then take the bytes of the Base64 text, then gzip. The
            // receiver must undo these steps in reverse.
            val body = if (compress) gzip(encrypt(data).toByteArray()) else data.toByteArray()
            val readTimeout = SdkUtils.parseInt(
                ConfigurationProvider.getInstance()
                    .getParameter(ConfigurationKey.SERVER_READ_TIMEOUT)
            )
            val connectionTimeout = SdkUtils.parseInt(
                ConfigurationProvider.getInstance()
                    .getParameter(ConfigurationKey.SERVER_CONNECTION_TIMEOUT)
            )
            conn = url.openConnection() as HttpURLConnection
            conn.setRequestProperty("Accept-Encoding", "")
            conn.setRequestProperty("connection", "keep-alive")
            conn.readTimeout = readTimeout
            conn.connectTimeout = connectionTimeout
            conn.requestMethod = "POST"
            conn.doOutput = true
            if (compress)
                conn.setRequestProperty("Content-Encoding", "gzip")
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            if (EffectiveMemory.INSTANCE.enabled)
                conn.setRequestProperty("Accept-Language", "en")
            // Obtaining the output stream already opens the connection, so the later `connect()`
            // adds nothing. The timing therefore covers writing the body and waiting for the
            // status code.
            val requestStream = conn.outputStream
            val startTime = System.currentTimeMillis()
            requestStream.write(body)
            requestStream.close()
            conn.connect()
            val code = conn.responseCode
            val duration = System.currentTimeMillis() - startTime

            val path = url.path
            val message = "$path ${body.size} bytes, status code $code in $duration ms"
            val debugLog = ConfigurationProvider.getInstance()
                .params[ConfigurationKey.DEBUG_LOG]
            if (debugLog?.value == "enabled") {
                Log.i("Cybertonica", message)
            }
            // Codes up to and including 300 count as success. Error statuses throw `ServerError`
            // carrying the code but are not reported to the breaker, because only `IOException`
            // is.
            if (code > 300) {
                val errorString = BufferedReader(
                    InputStreamReader(
                        conn.errorStream,
                        Charsets.UTF_8
                    ), 8192
                ).readText()
                throw ServerError(
                    "Cannot send data to " + url.path + ": "
                            + "server response " + code + ", " + errorString, code.toLong()
                )
            }
            return BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8), 8192).readText()
        } catch (e: IOException) {
            // Timeouts and connection failures are `IOException`s, so they are counted by the
            // breaker here.
            CircuitBreaker.instance.recordFailure()
            throw ServerError("Cannot send data to " + url.path, e)
        } finally {
            if (conn != null) {
                conn.disconnect()
            }
        }
    }

    /**
     * Works like `post` without a body. Error statuses above 300 do not throw: they are returned
     * together with the error body.
     */
    @Throws(ServerError::class)
    fun get(url: URL): DataGatherTask.HttpResponse {
        var conn: HttpURLConnection? = null
        if (CircuitBreaker.instance.open) {
            throw ServerError("CircuitBreaker is active")
        }
        try {
            val readTimeout = SdkUtils.parseInt(
                ConfigurationProvider.getInstance()
                    .getParameter(ConfigurationKey.SERVER_READ_TIMEOUT)
            )
            val connectionTimeout = SdkUtils.parseInt(
                ConfigurationProvider.getInstance()
                    .getParameter(ConfigurationKey.SERVER_CONNECTION_TIMEOUT)
            )
            conn = url.openConnection() as HttpURLConnection
            conn.setRequestProperty("connection", "keep-alive")
            conn.readTimeout = readTimeout
            conn.connectTimeout = connectionTimeout
            conn.requestMethod = "GET"
            conn.connect()
            val code = conn.responseCode
            if (code > 300) {
                val errorString = BufferedReader(
                    InputStreamReader(
                        conn.errorStream,
                        Charsets.UTF_8
                    ), 8192
                ).readText()
                return DataGatherTask.HttpResponse(code, errorString)
            }
            return DataGatherTask.HttpResponse(
                code,
                BufferedReader(
                    InputStreamReader(conn.inputStream, Charsets.UTF_8),
                    8192
                ).readText()
            )
        } catch (e: IOException) {
            CircuitBreaker.instance.recordFailure()
            throw ServerError("Cannot send data to " + url.path, e)
        } finally {
            if (conn != null) {
                conn.disconnect()
            }
        }
    }

    @Throws(IOException::class)
    fun gzip(b: ByteArray): ByteArray {
        val baos = ByteArrayOutputStream()
        val stream = GZIPOutputStream(baos)
        stream.write(b)
        stream.flush()
        stream.close()
        baos.close()
        return baos.toByteArray()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun encrypt(payload: String): String {
        val teamId = ConfigurationProvider.getInstance().teamId
        val sessionId = ConfigurationProvider.getInstance().sessionId
        val md = MessageDigest.getInstance("SHA-256")
        // The key is the 32-byte SHA-256 digest of the bytes returned by `n.D` for the team id,
        // ":" and the session id. The same session therefore always gets the same key, and only
        // the nonce changes between calls.
        md.update(
            ads_mobile_sdk.n.D(
                teamId,
                ":",
                sessionId
            ).toByteArray()
        )
        val key = md.digest()
        val nonce = ByteArray(12)
        // A new random nonce is drawn on each call and sent in front of the ciphertext, so the
        // receiver can rebuild the keystream.
        SecureRandom().nextBytes(nonce)

        val payloadBytes = payload.toByteArray()
        val encrypted = ByteArray(payloadBytes.size)
        // ChaCha20 keystream, block counter starts at 0
        val cipher = ChaCha20(key, nonce, 0)
        val working = IntArray(16)
        val keyStream = ByteArray(64)
        var remaining = payloadBytes.size
        var offset = 0
        while (remaining > 0) {
            val state = cipher.state
            for (i in 0 until 16) {
                working[i] = state[i]
            }
            // Ten passes of four column and four diagonal quarter rounds make 20 rounds. Adding
            // the input state afterwards produces one 64-byte keystream block.
            for (round in 0 until 10) {
                ChaCha20.quarterRound(working, 0, 4, 8, 12)
                ChaCha20.quarterRound(working, 1, 5, 9, 13)
                ChaCha20.quarterRound(working, 2, 6, 10, 14)
                ChaCha20.quarterRound(working, 3, 7, 11, 15)
                ChaCha20.quarterRound(working, 0, 5, 10, 15)
                ChaCha20.quarterRound(working, 1, 6, 11, 12)
                ChaCha20.quarterRound(working, 2, 7, 8, 13)
                ChaCha20.quarterRound(working, 3, 4, 9, 14)
            }
            for (i in 0 until 16) {
                working[i] += state[i]
            }
            for (i in 0 until 16) {
                val word = working[i]
                // Each 32-bit word is written low byte first.
                keyStream[i * 4] = word.toByte()
                keyStream[i * 4 + 1] = (word ushr 8).toByte()
                keyStream[i * 4 + 2] = (word ushr 16).toByte()
                keyStream[i * 4 + 3] = (word ushr 24).toByte()
            }
            // advance the 64-bit block counter
            state[12]++
            if (state[12] == 0) {
                state[13]++
            }
            // A 150-byte payload, for example, is XORed in blocks of 64, 64 and 22 bytes. The last
            // block uses only part of its keystream.
            val blockSize = if (remaining > 64) 64 else remaining
            for (i in 0 until blockSize) {
                encrypted[offset + i] =
                    (payloadBytes[offset + i].toInt() xor keyStream[i].toInt()).toByte()
            }
            remaining -= blockSize
            offset += blockSize
        }

        // The layout is 12 nonce bytes followed by the ciphertext. A 150-byte payload gives 162
        // bytes, which is 216 Base64 characters with no line breaks. An empty payload skips the
        // loop and yields the nonce alone.
        val out = ByteBuffer.wrap(ByteArray(12 + payloadBytes.size))
        out.put(nonce)
        out.put(encrypted)
        return Base64.encodeToString(out.array(), Base64.NO_WRAP)
    }
}
