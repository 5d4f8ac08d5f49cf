/*
 * Wraps the auth router as a no-argument function that navigates back each time it is invoked.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class BackReference(private val router: AuthRouter) : () -> Unit {

    override fun invoke() {
        router.back()
    }
}
