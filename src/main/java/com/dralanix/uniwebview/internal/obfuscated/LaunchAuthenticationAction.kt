/*
 * Finds the handler for a task key and files it in HandlerMap under a new UUID, which it also
 * stores on the handler. It then starts UniWebViewAuthenticationActivity with that UUID as an
 * extra; an unknown key does nothing.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.content.Intent
import com.dralanix.uniwebview.UniWebViewAuthenticationActivity
import java.util.UUID

class LaunchAuthenticationAction(private val taskKey: String) :
    () -> Unit {
    override fun invoke() {
        HandlerRegistry.handlerMap[taskKey]?.run {
            val key = UUID.randomUUID().toString()
            HandlerMap.handlers[key] = this
            this.handlerId = key

            val intent =
                Intent(this.context, UniWebViewAuthenticationActivity::class.java)
            intent.putExtra("com.uniwebview.UniWebViewProxyActivity.handlerId", key)
            this.context.startActivity(intent)
        }
    }
}
