/*
 * Adapts the router's back navigation into a plain no-argument callback.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class BackFunctionReference(private val router: AuthRouter) : () -> Unit {
    override fun invoke() {
        router.back()
    }
}
