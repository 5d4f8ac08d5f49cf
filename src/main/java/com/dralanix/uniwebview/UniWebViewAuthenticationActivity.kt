package com.dralanix.uniwebview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dralanix.uniwebview.internal.obfuscated.ActionEvent
import com.dralanix.uniwebview.internal.obfuscated.ActionResult
import com.dralanix.uniwebview.internal.obfuscated.AuthenticationHandler
import com.dralanix.uniwebview.internal.obfuscated.CustomTabsResolver
import com.dralanix.uniwebview.internal.obfuscated.EventDispatcher
import com.dralanix.uniwebview.internal.obfuscated.HandlerMap

/**
 * Opens an authentication session's page in the browser and waits for the redirect to the
 * session's scheme; the redirect URL (or the cancel) goes to Unity under the session's name.
 */
class UniWebViewAuthenticationActivity : Activity() {
    private var handler: AuthenticationHandler? = null
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = intent.getStringExtra(EXTRA_HANDLER_ID)?.let { HandlerMap.handlers[it] }
        if (handler == null) finish()
    }

    override fun onResume() {
        super.onResume()
        val handler = handler ?: return
        if (!launched) {
            launched = true
            open(handler)
        } else {
            // Back here without the redirect: the user left the browser.
            finishWith(handler, ActionEvent.AuthenticationErrorReceived, ActionResult("", "-1", "Canceled", null))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val handler = handler ?: return
        val uri = intent.data ?: return
        if (uri.scheme == handler.scheme) {
            finishWith(handler, ActionEvent.AuthenticationFinished, ActionResult("", "0", uri.toString(), null))
        }
    }

    private fun open(handler: AuthenticationHandler) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(handler.url))
        CustomTabsResolver.resolveCustomTabsService(this)?.let {
            intent.setPackage(it.serviceInfo.packageName)
            val extras = Bundle()
            extras.putBinder(EXTRA_SESSION, null)
            intent.putExtras(extras)
            intent.putExtra(EXTRA_EPHEMERAL_BROWSING, handler.flag)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            finishWith(handler, ActionEvent.AuthenticationErrorReceived, ActionResult("", "-2", e.toString(), null))
        }
    }

    private fun finishWith(handler: AuthenticationHandler, event: ActionEvent, result: ActionResult) {
        this.handler = null
        HandlerMap.handlers.remove(handler.handlerId)
        EventDispatcher.dispatch(handler.key, event, result)
        finish()
    }

    companion object {
        const val EXTRA_HANDLER_ID = "com.uniwebview.UniWebViewProxyActivity.handlerId"
        private const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        private const val EXTRA_EPHEMERAL_BROWSING = "androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING"
    }
}
