/*
 * Opens an HTTPS connection, checks it with a supplied handler, writes a payload and hands the
 * connection to sendRequest, turning failures into result objects. run connects first, and a
 * failed connect returns ProxyFailure when a proxy is set and the error is an IOException,
 * otherwise ConnectionError. A failed check returns ConnectionRejected before any bytes are
 * written. Later failures reach the outer catch, which makes the same proxy split or returns
 * RequestError. Cancellation is rethrown in every catch, and the finally block disconnects the
 * connection on every exit path.
 */
package ru.fp.sdk.corext

import java.io.IOException
import java.net.Proxy
import java.net.URL
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import ru.fp.sdk.corext.global.GenericComponent
import ru.fp.sdk.corext.global.StandardComponent

internal class ConnectTask(
    private val url: URL,
    private val payload: ByteArray,
    private val requestId: String,
    private val connection: HttpsURLConnection,
    private val proxy: Proxy?,
    private val connectionCheck: ConnectionHandler2
) {
    /**
     * The result is either one of the failure objects built here or whatever sendRequest returns,
     * hence the Any? type.
     */
    suspend fun run(): Any? {
        val urlText = url.toString()
        return try {
            try {
                // Kept in its own try so that connect errors get a distinct log message and the
                // ConnectionError result rather than RequestError.
                connection.connect()
            } catch (throwable: Throwable) {
                // Rethrowing keeps coroutine cancellation from being reported as a connection
                // failure.
                if (throwable is CancellationException) throw throwable
                // The log message is the decoded prefix, then the URL, then a decoded separator,
                // then the exception message; a null message adds an empty string.
                Logger.logFlow(
                    unmask(
                        byteArrayOf(
                            78, 70, 120, 101, -46, 61, -105, 116, -74, -116, 119, 58, -47, 111, 59, -104, -78, 114,
                            124, -96, 62, -21, 107, -85, -122, -49, 65, -76, 25, 106, 103, 101, -23, -80, 101, -27,
                            -17, -2, 110, -21, -26, -7, 95, 116, 93, -47, -77
                        ),
                        listOf(2, 3, 2, 2, 3, 4, 3, 3, 3, 3, 4, 3)
                    ),
                    12,
                    unmask(
                        byteArrayOf(
                            70, 122, -105, 97, -38, -128, 64, 105, -85, 56, 99, 108, 30, 79, 30, -85, 101, -95, 84,
                            92, 100, 58, 82, 72, 32, 8, 125, 91, -37, 116, 26, 64, 53, 111, -28, -2, 18, 69, 32, 124,
                            -25, 24, -61, 99, 59, 24, 111, 25, 104, -60, 110, 23, -109, -127, 110, 59, -42, 16, 26,
                            101, -112, -66, 99, -20, -37, 69, 116, -15, 19, 32, -120, 20, 10, -111, 116, 87, -79, 111,
                            -119, -51, 21, 9, 32, 80, -13, -99, -8
                        ),
                        listOf(2, 3, 3, 4, 3, 3, 4, 3, 4, 4, 2, 3, 3, 4, 2, 3, 2, 4, 2, 4, 4)
                    ) + urlText + unmask(
                        byteArrayOf(58, -126, 30, 81, 26, 32, -107, 121, 7, -5),
                        listOf(4, 4)
                    ) + (throwable.message ?: ""),
                    null
                )
                // The proxy case carries the URL, the proxy and the IOException itself, so callers
                // can tell a proxy problem from other failures.
                return if (proxy != null && throwable is IOException) ProxyFailure(urlText, proxy, throwable) else ConnectionError(GenericComponent())
            }
            // The handler gets the already connected connection; false stops the task before the
            // payload is sent.
            if (!connectionCheck(connection)) {
                Logger.logFlow(
                    unmask(
                        byteArrayOf(
                            78, -107, -13, 47, -9, 101, -96, 74, 84, 12, 116, -20, 52, -48, -72, 119, -64, -92, 111,
                            12, -29, 120, 48, 114, 72, 82, -94, 107, 28, 91, -86, 40, 65, -104, -36, 93, 108, 103,
                            -99, 15, -78, 101, -82, -5, -36, 19, 110, 115, -22, 96, 107, 116, 94, 123, 105, -63
                        ),
                        listOf(4, 4, 4, 2, 4, 3, 4, 4, 3, 4, 4, 4)
                    ),
                    12,
                    unmask(
                        byteArrayOf(
                            83, -15, -122, -79, 32, 83, 126, 121, -62, -58, 76, 105, 91, 69, 32, 53, -84, -104, 112,
                            28, -15, 106, 105, 29, -96, 59, -110, 110, -66, 48, 110, 72, -42, 6, 105, 79, 13, 108,
                            110, -92, -115, -91, 93, 103, 42, -113, 32, -18, 76, 99, -31, 111, 104, 87, 45, 101, -79,
                            -87, 99, -53, 5, 42, 107, 28, 16, 32, -14, -56, 58, 9, 102, 5, 9, 54, -60, 111, 106, -6,
                            114, -66, -41, 32, -75, 108, 57, -23
                        ),
                        listOf(4, 4, 3, 3, 3, 4, 2, 3, 3, 4, 2, 2, 2, 2, 2, 3, 2, 4, 4, 2, 2, 4)
                    ) + urlText + unmask(
                        byteArrayOf(
                            32, -81, 98, -96, -33, 102, 124, 59, -104, 96, 97, -90, -39, -100, -115, 105, 103, 96,
                            108, 90, 54, -32, 62, 101, 83, 80, 100, 14, -30, 110, -27
                        ),
                        listOf(4, 4, 4, 2, 4, 2, 4)
                    ),
                    null
                )
                // This return still passes through the finally block, so the connection is
                // disconnected.
                return ConnectionRejected()
            }
            // Taken after the check and before the write, so the time handed to sendRequest
            // includes sending the payload.
            val start = System.currentTimeMillis()
            // flush pushes any buffered bytes out before sendRequest starts working with the same
            // connection.
            connection.outputStream.run {
                write(payload)
                flush()
            }
            sendRequest(connection, requestId, start)
        } catch (throwable: Throwable) {
            // Cancellation thrown while writing or inside sendRequest propagates unchanged.
            if (throwable is CancellationException) throw throwable
            // Here an IOException through a proxy returns ProxyFailure without logging, unlike the
            // connect path.
            if (proxy != null && throwable is IOException) {
                ProxyFailure(urlText, proxy, throwable)
            } else {
                Logger.logFlow(
                    unmask(
                        byteArrayOf(
                            78, -107, -71, -23, 101, 60, 75, 116, 52, 111, -60, 51, 119, -3, 87, 111, -39, -69, 114,
                            -102, -56, 55, -34, 107, -94, -56, 65, 112, 74, 103, 68, -65, 88, 101, -38, -31, -13, 110,
                            100, 4, 116, 60, 40
                        ),
                        listOf(3, 2, 4, 2, 2, 4, 2, 2, 3, 3, 2, 2)
                    ),
                    12,
                    unmask(
                        byteArrayOf(
                            101, 17, -101, 114, 64, 17, 83, -63, 114, 96, 101, 111, -46, 98, 81, 19, 114, 65, 18, -99,
                            32, -94, -74, -27, 82, 119, -67, -95, 85, 104, 53, 43, 105, 32, -69, 99, -106, 108, -9,
                            108, -79, 101, 117, 68, 14, 32, -18, 92, 116, -2, -28, 114, -33, 51, 121, 64, -108, 105,
                            -98, -74, -15, 110, 104, 42, 103, 82, -56, -86, 32, 75, 115, 116, -75, 5, -82, 111, -103,
                            61, 53, 32, -126, 61, 115, 72, 96, 48, 101, 25, -3, -99, -86, 110, -43, -73, 127, 100, 99,
                            -84, -67, 32, -41, -36, -119, -78, 100, 95, 85, 97, 89, -101, 116, -83, -56, -103, 97, 22,
                            109, 124, 32, -59, -95, -90, -59, 111, -3, 28, 118, -66, 103, 0, 104, 101, 96, 16, -9,
                            -64, 32, 19, 57, 26, 73, -113, 73, -89, 86, 78, -42, -38, 62, 69, 84, 58, 32
                        ),
                        listOf(
                            2, 4, 2, 4, 3, 4, 3, 2, 4, 3, 3, 2, 2, 2, 2, 3, 2, 3, 2, 3, 3, 2, 3, 4, 3, 3, 4, 2, 2,
                            3, 3, 4, 2, 4, 4, 3, 4, 3
                        )
                    ) + (throwable.message ?: ""),
                    null
                )
                // The response code is read but not used; a failure to read it is ignored.
                try {
                    // Cancellation is rethrown even from this read; every other error is swallowed
                    // so RequestError is still returned.
                    connection.responseCode
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                }
                RequestError(StandardComponent())
            }
        } finally {
            // Runs after both early returns and the catch results, so no path leaves the
            // connection open.
            disconnectQuietly(connection)
        }
    }
}

// Builds a string from the bytes that remain after skipping the given gap after each kept byte.
private fun unmask(bytes: ByteArray, gaps: List<Int>): String {
    // Example: for six bytes and gaps [1, 2], index 0 is kept and the index jumps to 2, index 2 is
    // kept and it jumps to 5, then index 5 is kept.
    val kept = ArrayList<Byte>()
    var index = 0
    var gap = 0
    while (index < bytes.size) {
        kept.add(bytes[index])
        index++
        if (gap < gaps.size) {
            index += gaps[gap]
            gap++
        }
    }
    // The kept bytes are decoded as UTF-8; an empty byte array gives an empty string.
    return String(kept.toByteArray(), Charsets.UTF_8)
}
