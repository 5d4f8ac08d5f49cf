package ru.rustore.sdk.pay.internal.network.connection

/** One call to the store server: a path under the base address, headers and, for POST, a body. */
sealed class HttpRequest(val method: String, val path: String, val headers: Map<String, String>) {

    class Get @JvmOverloads constructor(path: String, headers: Map<String, String> = emptyMap()) : HttpRequest("GET", path, headers)

    class Post(path: String, headers: Map<String, String>, val body: String) : HttpRequest("POST", path, headers)
}
