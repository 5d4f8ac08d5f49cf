/*
 * Callback that reads the owner's held session store and launches SignalEmitLambda through its
 * client.
 */
package ru.fp.sdk.corext

class StateLaunchLambda(private val owner: WebViewCookieSync) : () -> Unit {
    override fun invoke() {
        val result = owner.stateHolder.value as SessionStore2
        (result.client as ScopeLauncher).launch(SignalEmitLambda(result))
    }
}
