/*
 * Adapts the auth router's back navigation to a plain () -> Unit callback.
 */
package ru.evtatia.sdk.auth.login.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class AuthBackReference(private val router: AuthRouter) : () -> Unit {
    override fun invoke() {
        router.back()
    }
}
