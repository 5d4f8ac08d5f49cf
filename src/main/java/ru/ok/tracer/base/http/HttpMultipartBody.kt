/*
 * Computes the byte length of a multipart body once, at construction, from the boundary and each
 * part's header and body lengths. getContentLength then returns that stored value.
 */
package ru.ok.tracer.base.http

class HttpMultipartBody(
    val boundary: String,
    val parts: List<HttpPart>,
) : HttpBody {

    private val length = run {
        // If any part has a negative (unknown) length, the whole body length is -1.
        if (!parts.all { it.body.contentLength >= 0 }) {
            return@run -1L
        }
        var length = 0L
        // out.dashes size
        length += MultipartUtils.dashes.size.toLong()

        // boundaryLength.bytes size
        val boundaryLength = MultipartUtils.utf8Length(boundary)
        // The boundary is counted in UTF-8 bytes, so a non-ASCII character adds more than one.
        length += boundaryLength

        // out.crlf size
        length += MultipartUtils.crlf.size

        // For each part, this adds dashes, boundary and CRLF, then the header bytes, CRLF, the
        // body length and a final CRLF.
        parts.forEach { part ->
            // out.dashes size
            length += MultipartUtils.dashes.size.toLong()

            // boundaryLength.bytes size
            length += boundaryLength

            // out.crlf size
            length += MultipartUtils.crlf.size

            val body = part.body
            val bodyContentLength= if (body.contentLength >= 0) {
                // part.header.utf8Length
                var partCL = MultipartUtils.utf8Length(part.header).toLong()

                // out.crlf
                partCL += MultipartUtils.crlf.size

                // part.contentLength
                partCL += body.contentLength

                // out.crlf size
                partCL += MultipartUtils.crlf.size
                partCL
            } else {
                -1L
            }
            length += bodyContentLength
        }
        length
    }

    override fun getContentLength(): Long = length
}
