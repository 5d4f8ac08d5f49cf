/*
 * In-memory byte array body whose length is the array size.
 */
package ru.ok.tracer.base.http

class HttpByteArrayBody(
    contentType: String,
    val bytes: ByteArray,
) : HttpBody, StreamBody {

    override fun getContentLength(): Long = bytes.size.toLong()

    override fun close() {}

}
