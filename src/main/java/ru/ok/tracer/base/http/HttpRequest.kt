/*
 * Request description; the short constructor picks POST with a body, GET without.
 */
package ru.ok.tracer.base.http

class HttpRequest(
    method: String,
    url: String,
    body: HttpBody?
) {

    constructor(url: String, body: HttpBody?) : this(if (body == null) "GET" else "POST",url, body)
}
