/*
 * Collects parts, in the order they are added, for a multipart body.
 */
package ru.ok.tracer.base.http

class HttpMultipartBodyBuilder {

    private val parts = ArrayList<HttpPart>()

    companion object
}
