/*
 * Back callback usable as a plain function; invoking it steps the auth router back.
 */
package ru.evtatia.sdk.auth.loading.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class BackNavigation(
    private val router: AuthRouter
) : () -> Unit {
    override fun invoke() {
        router.back()
    }
}
