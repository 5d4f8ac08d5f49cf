/*
 * Wraps an AuthRouter as a no-argument function that navigates back when called.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class BackFunctionReference(private val receiver: AuthRouter) : () -> Unit {
    override fun invoke() {
        receiver.back()
    }
}
