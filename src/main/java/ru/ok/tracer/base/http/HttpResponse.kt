/*
 * Response holder whose close releases the stream body, if present.
 */
package ru.ok.tracer.base.http

import java.io.Closeable

class HttpResponse(
    statusCode: Int,
    message: String,
    val body: StreamBody?,
) : Closeable {

    override fun close() {
        body?.close()
    }

}
