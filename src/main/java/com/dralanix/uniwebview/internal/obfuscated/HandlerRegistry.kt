package com.dralanix.uniwebview.internal.obfuscated

import android.content.Context

/**
 * One authentication session: the page to open and the scheme of the redirect that ends it.
 * flag asks for a private (ephemeral) browser session.
 */
class AuthenticationHandler(
    val context: Context,
    val key: String,
    val url: String,
    val scheme: String
) {
    var flag = false
    var handlerId: String? = null
}

/**
 * Sessions by the name Unity gave them.
 */
object HandlerRegistry {
    val handlerMap = HashMap<String, AuthenticationHandler>()
}

/**
 * Started sessions by the id the authentication activity is given.
 */
object HandlerMap {
    val handlers = HashMap<String, AuthenticationHandler>()
}
