/*
 * A no-argument callback that resets the auth router when invoked.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class ResetControllerAction(
    private val router: AuthRouter,
) : () -> Unit {
    override fun invoke() {
        router.reset()
    }
}
