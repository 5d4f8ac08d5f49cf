/*
 * A callable that moves the auth router one step back each time it is invoked.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class BackNavigation(
    private val router: AuthRouter
) : () -> Unit {

    override fun invoke() {
        router.back()
    }
}
