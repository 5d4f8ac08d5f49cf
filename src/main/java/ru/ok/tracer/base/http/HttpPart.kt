/*
 * Describes one form-data part and builds its header text once, when the part is created.
 * HttpMultipartBody counts that header in UTF-8 bytes.
 */
package ru.ok.tracer.base.http

class HttpPart(
    name: String,
    filename: String? = null,
    contentType: String? = null,
    val body: HttpBody,
) {

    /**
     * Name and filename are quoted, and each header line ends with CRLF. Content-Type is added
     * only when it is non-null.
     */
    val header: String = buildString {
        append("Content-Disposition: form-data; name=")
        MultipartUtils.appendQuoted(name, this)

        if (filename != null) {
            append("; filename=")
            MultipartUtils.appendQuoted(filename, this)
        }
        append("\r\n")
        if (contentType != null) {
            append("Content-Type: ").append(contentType).append("\r\n")
        }
    }

}
